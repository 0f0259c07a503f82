package adsdk.group.core.downloadtask;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import app.util.Toaster;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Answer to the reward claim of an APK or TBS task: tells the gold won, deletes the APK (its app is
 * installed now) and reloads the list.
 */
public class RewardCallback extends ResponseObserver<JsonObject> {
    public final DownLoadTaskActivity activity;
    public final DownLoadTask task;

    public RewardCallback(DownLoadTaskActivity activity, CompositeDisposable host, DownLoadTask task) {
        super(host);
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess(JsonObject result) {
        Toaster.show(message(result));
        done();
    }

    public String message(JsonObject result) {
        // result must hold an integer "gold", or this throws. For example, gold 50 shows 恭喜获得50
        // followed by rewardName.
        return "恭喜获得" + result.get("gold").getAsInt() + activity.rewardName;
    }

    public void done() {
        // task is null for wake-up claims, which have no APK to delete.
        if (task != null) {
            AdDownLoadTaskData.getInstance().removeApkTaskByPkgName(task.pkgName);
        }
        // This reload passes true, where the ad and TBS paths pass false.
        activity.loadTasks(true);
    }
}
