package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * Drops a row whose APK no longer parses, once the list is out of its layout pass.
 */
public class RefreshRunnable implements Runnable {
    public final DownLoadTaskActivity.TaskAdapter adapter;
    public final int position;

    public RefreshRunnable(DownLoadTaskActivity.TaskAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // position must still index the bad row when this runs, because it removes whichever row
        // is there.
        adapter.tasks.remove(position);
        // The whole list is redrawn, since every later row shifts up.
        adapter.notifyDataSetChanged();
    }
}
