package adsdk.group.core.downloadtask;

import android.view.View;

import com.android.base.view.Overlay;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * A click beside the app-market notice closes it: the page is free for a new task.
 */
public class AlertCancelListener implements Overlay.OnClickListener {
    public final DownLoadTaskActivity activity;

    public AlertCancelListener(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Overlay overlay, View content) {
        overlay.dismiss();
        // Until this reset the page keeps its state and ignores row clicks.
        activity.state = 0;
    }
}
