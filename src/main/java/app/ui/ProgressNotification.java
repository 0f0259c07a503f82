/*
 * Wraps a notification whose body is a custom RemoteViews layout, used to show progress. The
 * constructor builds the notification on the "txw_download" channel and attaches the layout and a
 * PendingIntent for the given intent. The set methods change the layout or icon in memory and
 * return this for chaining. Except for setContentIntent, their changes reach the screen only on
 * the next show(id). On API 26 and above, createChannel must have run before the notification can
 * be shown.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.android.base.application.BaseApp;

public final class ProgressNotification {
    public Notification notification;
    public NotificationManager notificationManager;
    public RemoteViews remoteViews;
    public Intent intent;

    public ProgressNotification(int layoutId, Intent intent) {
        this.intent = intent;
        remoteViews = new RemoteViews(BaseApp.instance().getPackageName(), layoutId);
        // Request code 0 with FLAG_UPDATE_CURRENT: if an equal PendingIntent already exists, its
        // extras are replaced by this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApp.instance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) BaseApp.instance().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApp.instance(), "txw_download");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // PRIORITY_MIN keeps the entry low in the shade before API 26; from API 26 the
            // channel's importance governs instead.
            builder.setPriority(NotificationCompat.PRIORITY_MIN);
        }
        notification = builder.build();
        // Assigning contentView on the built notification replaces the standard layout with the
        // custom one.
        notification.contentView = remoteViews;
        notification.contentIntent = pendingIntent;
    }

    public static void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager service = (NotificationManager) BaseApp.instance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW posts without sound. Creating a channel that already exists is
            // harmless, which makes it safe to call repeatedly.
            NotificationChannel channel = new NotificationChannel("txw_download", "下载进度",
                    NotificationManager.IMPORTANCE_LOW);
            service.createNotificationChannel(channel);
        }
    }

    /**
     * Posting again under the same id updates the existing entry, so call this after each set
     * method to refresh the progress.
     */
    public ProgressNotification show(int id) {
        notificationManager.notify(id, notification);
        return this;
    }

    public ProgressNotification setIcon(int resId) {
        notification.icon = resId;
        return this;
    }

    public ProgressNotification setImageResource(int viewId, int resId) {
        remoteViews.setImageViewResource(viewId, resId);
        return this;
    }

    public ProgressNotification setText(int viewId, String text) {
        remoteViews.setTextViewText(viewId, text);
        return this;
    }

    /**
     * With indeterminate set to true, the bar ignores max and progress.
     */
    public ProgressNotification setProgress(int viewId, int max, int progress, boolean indeterminate) {
        remoteViews.setProgressBar(viewId, max, progress, indeterminate);
        return this;
    }

    /**
     * Replaces the tap target and reposts under id at once, with no separate call to show needed.
     */
    public ProgressNotification setContentIntent(int id, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApp.instance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pendingIntent;
        notificationManager.notify(id, notification);
        return this;
    }

    public ProgressNotification cancel(int id) {
        notificationManager.cancel(id);
        return this;
    }
}
