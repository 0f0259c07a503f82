package adsdk.group.core.downloadtask;

import android.app.Activity;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import app.ads.stat.AdTracker;
import app.util.ApkInstaller;

/**
 * Follows an ad row's ad: once its app is installed the row turns to "继续试玩" (task state 1); a
 * click then opens the app from the page, which times its play (checkOpen).
 */
public class AdEventListener implements CAdData.AdEventListener {
    public final DownLoadTaskActivity.TaskAdapter adapter;
    public final int position;
    public final DownLoadTask task;

    public AdEventListener(DownLoadTaskActivity.TaskAdapter adapter, int position, DownLoadTask task) {
        this.adapter = adapter;
        this.position = position;
        this.task = task;
    }

    @Override
    public void onAdClick() {
        // The click happens on the page, so the page is the top activity.
        Activity top = ApkInstaller.getTopActivity();
        // Only an installed row (state 1) opens its app here. A click on a row in any other state
        // does nothing in this listener.
        if (task.getTaskState() != 1 || !(top instanceof DownLoadTaskActivity)) {
            return;
        }
        DownLoadTaskActivity activity = (DownLoadTaskActivity) top;
        // State 0 means no task is running. A click during another task's install or play is
        // ignored, so only one task is timed at a time.
        if (activity.state == 0) {
            activity.position = position;
            activity.delaySeconds = AdDownLoadTaskData.getInstance().getConfig().playTime;
            activity.checkOpen();
        }
    }

    @Override
    public void onDownloadStart() {
        AdTracker.logEvent("下载任务广告开始下载");
    }

    @Override
    public void onDownloadFinished() {
        AdTracker.logEvent("下载任务广告下载完成");
    }

    @Override
    public void onInstalled() {
        task.setTaskState(1);
        // Only this row is redrawn, so position must still match the task's row.
        adapter.notifyItemChanged(position);
    }
}
