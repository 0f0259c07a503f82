package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Answer to the reward claim of an ad's played app: tells the gold won; the ad's task is done, so
 * the next live ad takes its place in the list.
 */
public class CompletedRewardCallback extends RewardCallback {

    public CompletedRewardCallback(DownLoadTaskActivity activity, CompositeDisposable host, DownLoadTask task) {
        super(activity, host, task);
    }

    @Override
    public void done() {
        // Both removals use task.pos, so pos must still index this ad's entries.
        AdDownLoadTaskData.getInstance().remove(task.pos);
        AdDownLoadTaskData.getInstance().removeAd(task.pos);
        // This replaces RewardCallback.done entirely, so no APK is deleted for an ad task.
        activity.loadTasks(false);
    }
}
