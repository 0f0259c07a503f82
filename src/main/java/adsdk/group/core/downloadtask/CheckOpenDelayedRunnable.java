package adsdk.group.core.downloadtask;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

/**
 * With usage access, looks whether an ad's app came to the front after its click, up to five
 * times a second apart; once another app is in front, its play is timed (state 1).
 */
public class CheckOpenDelayedRunnable implements Runnable {
    public final DownLoadTaskActivity activity;
    public int checks;

    public CheckOpenDelayedRunnable(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stop rescheduling once a task has started, the page is gone, or an earlier look already
        // succeeded.
        if (activity.state != 0 || activity.isDestroyed()) {
            return;
        }
        if (otherAppInFront()) {
            activity.state = 1;
            activity.startPlayRunnable(activity.delaySeconds);
        } else if (++checks < 5) {
            activity.handler.postDelayed(this, 1000L);
        }
    }

    public boolean otherAppInFront() {
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Only the last ten seconds of events are read. The last MOVE_TO_FOREGROUND among them
        // names the app in front.
        UsageEvents events = manager.queryEvents(now - 10000L, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String front = null;
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                front = event.getPackageName();
            }
        }
        // No foreground event in the window counts as not opened.
        return front != null && !front.equals(activity.getPackageName());
    }
}
