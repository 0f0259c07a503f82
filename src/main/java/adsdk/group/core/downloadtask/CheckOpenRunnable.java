package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * Two seconds after an ad's app should have opened the page is still in front (onPause takes this
 * check back): the app did not open, so the play stops.
 */
public class CheckOpenRunnable extends PollRunnable {

    public CheckOpenRunnable(DownLoadTaskActivity activity) {
        super(activity);
    }

    @Override
    public String message() {
        // Only the message changes. PollRunnable's stop still runs as before.
        return "未检测到应用打开，请重新试玩";
    }
}
