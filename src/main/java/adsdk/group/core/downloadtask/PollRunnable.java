package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

import app.util.Toaster;

/**
 * Runs when the page is back in front while a task is on (onPause takes it back): the install or
 * the play was cut short, so the task stops.
 */
public class PollRunnable implements Runnable {
    public final DownLoadTaskActivity activity;

    public PollRunnable(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If nothing is running, nothing is stopped and no message is shown.
        if (activity.state == 0) {
            return;
        }
        // Removing the pending reward claim is what makes a cut-short play earn nothing.
        activity.handler.removeCallbacks(activity.playRunnable);
        activity.state = 0;
        Toaster.show(message());
    }

    public String message() {
        return "试玩时间不足，请重新开始任务";
    }
}
