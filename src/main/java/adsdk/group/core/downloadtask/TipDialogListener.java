/*
 * Closes the page's install tip when its button is tapped. It reads the page's current tipDialog
 * field, so that dialog must exist by then.
 */
package adsdk.group.core.downloadtask;

import android.view.View;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * The install tip's button closes the tip.
 */
public class TipDialogListener implements View.OnClickListener {
    public final DownLoadTaskActivity activity;

    public TipDialogListener(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tipDialog.dismiss();
    }
}
