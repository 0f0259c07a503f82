/*
 * Sends a tap on the page's explanation line back to the page's usage access check; the boolean
 * that check returns is ignored here.
 */
package adsdk.group.core.downloadtask;

import android.view.View;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * The explanation line asks for usage access again.
 */
public class ExplainClickListener implements View.OnClickListener {
    public final DownLoadTaskActivity activity;

    public ExplainClickListener(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkPermission();
    }
}
