/*
 * Relays a download's events to its notification, to the caller's callback and to the install
 * step. Each handler reads the task through DownloadTask's static getters and uses the task's hash
 * code as the notification id, which matches the id shown by DownloadTask.start.
 */
package app.util.download;

import com.android.base.R;
import com.android.base.application.BaseApp;

import app.ui.ProgressNotification;

import app.util.ApkInstaller;
import app.util.FileHelper;
import app.util.Toaster;

import java.io.File;

public class DownloadListener implements Downloader.DownloadCallback {

    public final DownloadTask task;

    public DownloadListener(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onStart(long length) {
        // Stores the length on the notification intent, then passes that intent to the
        // notification again.
        DownloadTask.getIntent(task).putExtra("apk_file_length", length);
        DownloadTask.getNotification(task).setContentIntent(task.hashCode(), DownloadTask.getIntent(task));
        if (DownloadTask.getCallback(task) != null) {
            DownloadTask.getCallback(task).onStart(length);
        }
    }

    @Override
    public void onProgress(long current, long total) {
        // A zero total skips the update, which also avoids dividing by zero.
        if (total == 0) {
            return;
        }
        // Example: 2048 of 5000 bytes gives 204800 / 5000 = 40, because integer division rounds
        // down.
        int progress = (int) (100 * current / total);
        ProgressNotification notification = DownloadTask.getNotification(task);
        notification.setProgress(R.id.progress, 100, progress, false);
        notification.setText(R.id.progress_tip, progress + "%");
        notification.show(task.hashCode());
        if (DownloadTask.getCallback(task) != null) {
            DownloadTask.getCallback(task).onProgress(current, total);
        }
    }

    @Override
    public void onComplete(File file) {
        ProgressNotification notification = DownloadTask.getNotification(task);
        notification.setProgress(R.id.progress, 100, 100, false);
        notification.setText(R.id.progress_tip, "100%");
        notification.show(task.hashCode());
        // The bar reaches 100 before the notification is removed.
        DownloadTask.getNotification(task).cancel(task.hashCode());
        // 重命名文件
        String name = file.getName().replace(DownloadTask.filePrefix, "");
        file = FileHelper.rename(file, name);
        if (DownloadTask.getCallback(task) != null) {
            DownloadTask.getCallback(task).onComplete(file);
        }
        if (DownloadTask.shouldInstall(task)) {
            ApkInstaller.install(file, BaseApp.instance());
        }
        // Removing the entry last lets the same URL be downloaded again.
        DownloadCache.getInstance().removeTask(DownloadTask.getUrl(task));
    }

    @Override
    public void onError(String error) {
        DownloadTask.getNotification(task).cancel(task.hashCode());
        if (DownloadTask.getCallback(task) != null) {
            DownloadTask.getCallback(task).onError(error);
        }
        Toaster.show("下载失败，请稍候重试");
        DownloadCache.getInstance().removeTask(DownloadTask.getUrl(task));
    }
}
