package adsdk.group.core.downloadtask;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Answer to the claim of an ad's task played after its timeout: it earned nothing, and the next
 * live ad takes its place.
 */
public class ExpiredRewardCallback extends CompletedRewardCallback {

    public ExpiredRewardCallback(DownLoadTaskActivity activity, CompositeDisposable host, DownLoadTask task) {
        super(activity, host, task);
    }

    @Override
    public String message(JsonObject result) {
        // Only the message differs. done still removes the ad and reloads, as for a completed ad.
        return "任务已过期，未能获得奖励";
    }
}
