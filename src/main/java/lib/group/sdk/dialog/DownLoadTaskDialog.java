/*
 * Overlay dialog that describes a download task's reward and, from its button, opens the SDK's
 * download-task activity. The activity given to the constructor is used to show the dialog and to
 * start that page.
 */
package lib.group.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.base.view.Overlay;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

/**
 * Offers a download task on the given activity; its button opens the download-task page.
 */
public class DownLoadTaskDialog extends Overlay implements View.OnClickListener {
    public final Activity activity;
    public final DownLoadTask task;

    public DownLoadTaskDialog(Activity activity, DownLoadTask task) {
        this.activity = activity;
        this.task = task;
    }

    public void show() {
        // Shows the overlay on the activity this dialog was built with.
        show(activity);
    }

    @Override
    public View createContent(Activity activity, ViewGroup parent) {
        LinearLayout panel = panel(activity);
        // Without ad data, the app name falls back to a fixed label.
        String name = task.getCAdData() != null ? task.getCAdData().getTitle() : "已下载的应用";
        panel.addView(text(activity, "安装奖励", null));
        // The reward line joins the app name, the task's gold amount and the reward name from the
        // shared task config.
        panel.addView(text(activity, "试玩" + name + "即可领取" + task.config.gold
                + AdDownLoadTaskData.getInstance().getConfig().rewardName, null));
        // Only this last text gets the click listener, so only it dismisses the dialog and opens
        // the task page.
        panel.addView(text(activity, "去领取", this));
        return panel;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new activity starts.
        dismiss();
        activity.startActivity(new Intent(activity, DownLoadTaskActivity.class));
    }
}
