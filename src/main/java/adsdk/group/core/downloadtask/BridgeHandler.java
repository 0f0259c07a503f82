package adsdk.group.core.downloadtask;

import com.android.base.jsbridge.CallBackFunction;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import app.util.GsonHolder;

/**
 * The TBS task page's bridge: a task the page sends (a DownLoadTask's JSON: pkgName, tbsTaskInfo)
 * joins the task list as a TBS row (state 6) paying the ad_tbs reward.
 */
public class BridgeHandler implements com.android.base.jsbridge.BridgeHandler {
    public final DownLoadTaskActivity activity;

    public BridgeHandler(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The data must be a DownLoadTask's JSON. Unparsable data throws, and null data leaves
        // task null.
        DownLoadTask task = GsonHolder.getGson().fromJson(data, DownLoadTask.class);
        // State 6 marks a TBS row. ItemClickListener opens its app and times it as state 6.
        task.setTaskState(6);
        task.config = activity.rewardConfig;
        task.setCreateTime(System.currentTimeMillis());
        // The task goes into the shared task data, not just this page's list.
        AdDownLoadTaskData.getInstance().adApkInfos.add(task);
        activity.loadTasks(false);
    }
}
