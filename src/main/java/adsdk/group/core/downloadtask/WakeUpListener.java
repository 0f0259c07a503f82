/*
 * Fills the page's wake-up section from the server's answer. Rows past the task cache's count are
 * cleared, each new task is set to state 4 and appended, and the adapter redraws.
 */
package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;
import com.meltezo.adsdkgroup.model.task.DownLoadWakeUpTask;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The wake-up tasks (state 4) become the page's second section, after the task list's rows,
 * replacing the ones shown before.
 */
public class WakeUpListener extends ResponseObserver<DownLoadWakeUpTask> {
    public final DownLoadTaskActivity activity;

    public WakeUpListener(DownLoadTaskActivity activity, CompositeDisposable host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(DownLoadWakeUpTask wakeUp) {
        List<DownLoadTask> rows = activity.taskList;
        // The first taskCache.size() rows are taken to be the task list's; with 3 cached and 5
        // rows, rows 3 and 4 are removed.
        rows.subList(activity.taskCache.size(), rows.size()).clear();
        // A null result leaves the wake-up section empty after the clear.
        if (wakeUp.result != null) {
            for (DownLoadTask task : wakeUp.result) {
                task.setTaskState(4);
            }
            rows.addAll(wakeUp.result);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
