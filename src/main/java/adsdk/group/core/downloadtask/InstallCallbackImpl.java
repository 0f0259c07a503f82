package adsdk.group.core.downloadtask;

import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import app.ads.listener.DownloadProgressListener;
import app.ads.util.DownloadInfo;
import app.util.ApkInstaller;

/**
 * The page's install listener. When the app of the APK being installed (state 5) is there, an app
 * market's install earns nothing (the page says so once back in front); else the app opens and
 * its play is timed (state 3). The download itself is over before the page starts the install.
 */
public class InstallCallbackImpl implements DownloadProgressListener {
    public final DownLoadTaskActivity activity;

    public InstallCallbackImpl(DownLoadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstalled() {
        // Installs not started from a row (state 5) are ignored, such as other apps installing
        // meanwhile.
        if (activity.state != 5) {
            return;
        }
        String installer = ApkInstaller.packageManager().getInstallerPackageName(activity.pkgName);
        // A null installer, or one naming the system package installer, counts as installed from
        // the page. Any other installer is treated as an app market.
        if (installer != null && !installer.contains("packageinstaller")) {
            // This only sets a flag, and the state stays 5. The page shows the notice once it is
            // back in front.
            activity.returnedFromMarket = true;
            return;
        }
        task().isInstall = true;
        activity.state = 3;
        ApkInstaller.launch(activity.pkgName);
        activity.startPlayRunnable(activity.delaySeconds);
    }

    @Override
    public String packageName() {
        return activity.pkgName;
    }

    @Override
    public void setPackageName(String packageName) {
        activity.pkgName = packageName;
    }

    @Override
    public int interval() {
        return activity.delaySeconds;
    }

    @Override
    public void onDownloadProgress(long current, long total) {
    }

    @Override
    public void onDownloadMessage(String msg) {
    }

    @Override
    public void onDownloadBytes(long bytes) {
    }

    @Override
    public boolean isDownloaded() {
        // This is always true, because the page installs only an APK already on disk.
        return true;
    }

    @Override
    public DownloadInfo downloadedCall() {
        DownloadInfo info = new DownloadInfo();
        info.packageName = activity.pkgName;
        info.path = task().path;
        return info;
    }

    @Override
    public boolean hasAward() {
        return true;
    }

    /**
     * The network the APK came from: 2 TT, 1 GDT.
     */
    @Override
    public int source() {
        return task().adType;
    }

    /**
     * The task the page started.
     */
    public DownLoadTask task() {
        // This is valid only while activity.position still indexes the started task in taskList.
        return activity.taskList.get(activity.position);
    }
}
