package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Answer to a wake-up task's reward claim: tells the gold won and reloads the list.
 */
public class WakeUpRewardCallback extends RewardCallback {

    public WakeUpRewardCallback(DownLoadTaskActivity activity, CompositeDisposable host) {
        // No task is given, so done skips the APK deletion and only reloads.
        super(activity, host, null);
    }
}
