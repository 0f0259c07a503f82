/*
 * Represents one download from construction onward. It settles the file name and finishes at once
 * if the file is already on disk; otherwise it registers itself in DownloadCache and starts. start
 * shows a progress notification and hands a DownloadListener to a new Downloader, and the static
 * getters let that listener read the task's state.
 */
package app.util.download;

import android.content.Intent;
import android.os.Environment;

import com.android.base.R;
import com.android.base.application.BaseApp;
import com.android.base.controller.BaseActivity;

import app.ui.ProgressNotification;

import app.util.ApkInstaller;
import app.util.FileHelper;

import app.util2.StringUtils;

import java.io.File;

public class DownloadTask {

    public Intent intent;
    public String fileName;
    public ProgressNotification notification;
    public static String downloadDir = Environment.getExternalStorageDirectory() + File.separator + DownloadCache.downloadDir;
    /**
     * Marks a file that is still being written; DownloadListener strips it on completion.
     */
    public static String filePrefix = "CHGame-down_";

    public String url;
    public boolean installAfter;
    public Downloader.DownloadCallback callback;

    public DownloadTask(String fileName, String url, boolean installAfter,
                        Downloader.DownloadCallback callback) {

        if (StringUtils.isNotEmpty(fileName)) {
            this.fileName = fileName;
        } else {
            this.fileName = DownloadCache.getFileName(url);
        }
        // An existing file under the unprefixed name counts as done: the callback and install run,
        // and the task is neither registered nor started.
        File file = new File(downloadDir, this.fileName);
        if (FileHelper.exists(file)) {
            if (callback != null) {
                callback.onComplete(file);
            }
            if (installAfter) {
                ApkInstaller.install(file, BaseApp.instance());
            }
            return;
        }
        // From here on, fileName includes the prefix, so the download writes to a different file
        // than the one checked above.
        this.fileName = filePrefix + this.fileName;
        this.url = url;
        this.installAfter = installAfter;
        this.callback = callback;
        // Registered before start, so a second request for the URL sees it as running.
        DownloadCache.getInstance().putTask(url, this);
        start();
    }

    public final void start() {
        intent = new Intent(BaseApp.instance(), BaseActivity.class);
        intent.putExtra("notification_install_apk", downloadDir + File.separator + fileName);
        notification = new ProgressNotification(R.layout.download_progress, intent);
        notification.setIcon(R.mipmap.download);
        notification.setImageResource(R.id.image, R.mipmap.download);
        notification.setText(R.id.filename, fileName);
        notification.show(hashCode());
        Downloader downloader = new Downloader();
        downloader.download(this.url, downloadDir, this.fileName, new DownloadListener(this));
    }

    public static Intent getIntent(DownloadTask task) {
        return task.intent;
    }

    public static Downloader.DownloadCallback getCallback(DownloadTask task) {
        return task.callback;
    }

    public static String getUrl(DownloadTask task) {
        return task.url;
    }

    public static ProgressNotification getNotification(DownloadTask task) {
        return task.notification;
    }

    public static boolean shouldInstall(DownloadTask task) {
        return task.installAfter;
    }

}
