package adsdk.group.core.downloadtask;

import android.view.View;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * The app-market notice's button (the notice closes itself): the page is free for a new task.
 */
public class AlertConfirmListener implements View.OnClickListener {
    public final DownLoadTaskActivity activity;

    public AlertConfirmListener(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ConfirmDialog dismisses itself before calling this, so only the state needs resetting.
        activity.state = 0;
    }
}
