package adsdk.group.core.downloadtask;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Answer to the expiry report of an APK task: it earned nothing; its APK goes and the list reloads.
 */
public class ExpiredTaskCallback extends RewardCallback {

    public ExpiredTaskCallback(DownLoadTaskActivity activity, CompositeDisposable host, DownLoadTask task) {
        super(activity, host, task);
    }

    @Override
    public String message(JsonObject result) {
        // Only the message differs. RewardCallback.done still deletes the APK by package name and
        // reloads.
        return "任务已过期，未能获得奖励";
    }
}
