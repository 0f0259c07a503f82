package adsdk.group.core.downloadtask;

import android.view.View;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.broadcast.ReceiverApps;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import app.util.ApkInstaller;
import app.util.Toaster;

import java.io.File;

/**
 * Starts a row's task, one at a time and only with usage access: a downloaded APK whose app is not
 * there is installed (state 5); else the app of the APK (3), of a TBS task (6) or of a wake-up
 * task (4, once the server says it is time) opens and its play is timed.
 */
public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final DownLoadTask task;

    /**
     * The adapter is the row's; the page is found from the clicked view.
     */
    public ItemClickListener(DownLoadTaskActivity.TaskAdapter adapter, int position, DownLoadTask task) {
        this.position = position;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        DownLoadTaskActivity activity = (DownLoadTaskActivity) v.getContext();
        // A running task blocks new clicks, and without usage access nothing starts.
        if (activity.state != 0 || !activity.checkPermission()) {
            return;
        }
        activity.position = position;
        activity.pkgName = task.pkgName;
        activity.delaySeconds = AdDownLoadTaskData.getInstance().getConfig().playTime;
        // A state-5 row whose app is already there skips the install and opens like state 3.
        if (task.getTaskState() == 5 && !ApkInstaller.isInstalled(task.pkgName)) {
            activity.state = 5;
            activity.showTipDialog();
            // The listener is set before the install starts, so the install's completion reaches
            // the page.
            ReceiverApps.setListener(activity.installCallback);
            ApkInstaller.install(new File(task.path), activity);
            return;
        }
        if (task.getTaskState() == 4) {
            if (task.state != 1) {
                Toaster.show("未到时间");
                return;
            }
            // Wake-up tasks use their own time instead of the config's play time.
            activity.delaySeconds = task.time;
        }
        if (!ApkInstaller.launch(task.pkgName)) {
            Toaster.show("请先安装应用");
            return;
        }
        // For example, a state-5 row launched directly is timed as 3, while 4 and 6 keep their own
        // state.
        activity.state = task.getTaskState() == 5 ? 3 : task.getTaskState();
        activity.startPlayRunnable(activity.delaySeconds);
    }
}
