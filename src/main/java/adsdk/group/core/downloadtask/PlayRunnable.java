package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * The played app's time is up: the task's reward is claimed and the page is free again.
 */
public class PlayRunnable implements Runnable {
    public final DownLoadTaskActivity activity;

    public PlayRunnable(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.grantReward();
        // The state is reset after the claim, so no new task can start before grantReward returns.
        activity.state = 0;
    }
}
