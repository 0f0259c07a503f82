/*
 * Carries out what happens when a user clicks an API-served ad. It sends click tracking once, then
 * does one of these: resolves a "gdt" click URL through a server round trip, opens a deep link,
 * downloads and installs an APK, or opens the landing page in ApiAdActivity. The flags
 * clickTracked, downloadRequested, downloaded, clickRequested and startTracked are shared between
 * onClick, the download callbacks, and GdtClickObserver and GdtDownloadObserver, which write into
 * adExt and call back into this handler. onClick must run first, because it stores the Activity
 * that later launches and installs use.
 */
package app.ads.click;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.view.View;

import com.meltezo.adsdkgroup.activity.ApiAdActivity;
import com.meltezo.adsdkgroup.broadcast.ReceiverApps;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.AdEntity;

import app.ads.callback.ClickCallback;
import app.ads.callback.DownloadCallback;
import app.ads.download.AdDownloadEvents;
import app.util.ApkInstaller;
import app.ads.download.DownloadManager;
import app.ads.listener.DownloadProgressListener;
import app.ads.stat.AdTracker;
import app.ads.util.DownloadInfo;
import app.util2.StringUtils;
import app.util.Toaster;

import java.io.File;

public class AdClickHandler implements DownloadProgressListener, AdDownloadEvents.AdDownloadListener {
    /**
     * Recomputed on every handleDownloadAction call from the device's installed packages.
     */
    public boolean installed;
    public boolean downloaded;
    /**
     * True from startDownload until onDownloadComplete or onDownloadMessage. While true,
     * handleDownloadAction does not start another download.
     */
    public boolean downloadRequested;
    public File downloadedFile;
    public ClickCallback clickCallback;
    public DownloadCallback downloadListener;
    public boolean clickTracked;
    public boolean receiverRegistered;
    public ReceiverApps packageReceiver;
    public Activity activity;
    /**
     * Set by GdtDownloadObserver once the server has returned a download URL, so the next
     * requestGdtClick skips the network call.
     */
    public boolean clickRequested;
    public boolean startTracked;
    public AdEntity.AdExt adExt;
    /**
     * Click coordinates and times are only passed through to URL substitution and click tracking.
     */
    public Point[] clickPoints;
    public View view;
    public BaseAdRequestConfig requestConfig;
    public long[] clickTimes;

    public AdClickHandler(AdEntity.AdExt adExt, Point[] clickPoints, long[] clickTimes, View view, BaseAdRequestConfig requestConfig) {
        this.adExt = adExt;
        this.clickPoints = clickPoints;
        this.view = view;
        this.requestConfig = requestConfig;
        this.clickTimes = clickTimes;
    }

    /**
     * Static accessors let the observers in this package read adExt and drive the handler.
     */
    public static AdEntity.AdExt getAdExt(AdClickHandler handler) {
        return handler.adExt;
    }

    public static void triggerDownloadStart(AdClickHandler handler) {
        handler.trackDownloadStart();
    }

    public static void performClick(AdClickHandler handler, View view) {
        handler.dispatchClick(view);
    }

    /**
     * Returns the value it just stored.
     */
    public static boolean setClickRequested(AdClickHandler handler, boolean clickRequested) {
        handler.clickRequested = clickRequested;
        return clickRequested;
    }

    /**
     * Only the first call registers, and later calls keep the Activity stored then. The filter
     * matches package added and replaced broadcasts on the "package" data scheme.
     */
    public void registerPackageReceiver(Activity activity) {
        if (this.packageReceiver == null) {
            this.activity = activity;
            this.packageReceiver = new ReceiverApps();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addDataScheme("package");
            activity.registerReceiver(this.packageReceiver, intentFilter);
        }
    }

    public void setDownloadListener(DownloadCallback downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Returns true when the click is fully handled here, which makes onClick stop. For an API-type
     * "gdt" ad whose URL is not yet resolved (hasClick false), it logs click_request and sends the
     * server the download URL for download ads or the landing page otherwise, with click points
     * substituted in. GdtClickObserver then stores the answer and calls dispatchClick. Once
     * hasClick is true, the stored URL is used directly.
     */
    public final boolean handleGdtClick(View view) {
        if (this.adExt.isGdtApi()) {
            if (this.adExt.hasClick) {
                dispatchClick(view);
            } else {
                this.trackEvent("click_request", false);
                String realUrl = this.adExt.isGdtDownload() ? this.adExt.downloadUrl : this.adExt.lpUrl;
                SdkLoaderAd.getInstance()
                        .gdtApi(SdkLoaderAd.getReplacedUrl(view, this.clickPoints, realUrl))
                        .subscribe(new GdtClickObserver(this, null, view));
            }
            return true;
        } else if (this.adExt.isGdtDownload()) {
            dispatchClick(view);
            return true;
        }
        return false;

    }

    /**
     * If an earlier server call already set clickRequested, the download URL is in adExt.
     * handleDownloadAction gets false, so it only launches an installed app or installs a finished
     * file. Otherwise the server is called and GdtDownloadObserver takes over.
     */
    public final void requestGdtClick(View view) {
        if (this.clickRequested) {
            handleDownloadAction(false);
            this.trackDownloadStart();
            return;
        }
        SdkLoaderAd.getInstance()
                .gdtApi(SdkLoaderAd.getReplacedUrl(view, this.clickPoints, this.getClickParam()))
                .subscribe(new GdtDownloadObserver(this, null));
    }

    /**
     * Non-download ads open ApiAdActivity with the click-substituted landing page. This uses the
     * Activity stored by registerPackageReceiver, so onClick must have run before.
     */
    public final void dispatchClick(View view) {
        if (this.adExt.isGdtDownload()) {
            this.requestGdtClick(view);
        } else {
            Intent intent = new Intent(this.activity, ApiAdActivity.class);
            intent.putExtra("url", SdkLoaderAd.getReplacedUrl(view, this.clickPoints, this.adExt.lpUrl));
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void onDownloadProgress(long current, long total) {
    }

    @Override
    public void onDownloadMessage(String msg) {
        // Clearing the flag lets a later click start the download again.
        this.downloadRequested = false;
    }

    public String getClickParam() {
        return this.adExt.downloadUrl;
    }

    /**
     * This and the following listener methods return fixed answers: no existing download, no
     * interval, award or source.
     */
    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public DownloadInfo downloadedCall() {
        return null;
    }

    @Override
    public int interval() {
        return 0;
    }

    @Override
    public boolean hasAward() {
        return false;
    }

    @Override
    public int source() {
        return 0;
    }

    @Override
    public void setPackageName(String packageName) {
    }

    @Override
    public void onDownloadBytes(long bytes) {
    }

    @Override
    public void onInstalled() {
        // The install_finished event is logged first, then the caller's listener is told, then the
        // end-install and app-active monitor URLs are sent with the current clickId.
        this.trackEvent("install_finished", true);
        if (this.downloadListener != null) {
            this.downloadListener.onInstalled();
        }
        SdkLoaderAd.getInstance().adDownloadTracks(this.adExt.endInstallMonitorUrls, this.adExt.clickId);
        SdkLoaderAd.getInstance().adDownloadTracks(this.adExt.appActiveMonitorUrls, this.adExt.clickId);
    }

    public void unregisterPackageReceiver() {
        // activity is stored only together with creating the receiver, so a non-null activity
        // means a receiver was registered.
        if (this.activity != null) {
            this.activity.unregisterReceiver(this.packageReceiver);
        }
    }

    @Override
    public String packageName() {
        // Same placeholder fallback as handleDownloadAction, used when adExt has no package name.
        return StringUtils.isNotEmpty(this.adExt.packageName) ? this.adExt.packageName : "get_no_package_name";
    }

    public void onDownloadFinish() {
        this.trackEvent("download_finish", true);
        if (this.downloadListener != null) {
            this.downloadListener.onDownloadFinished();
        }
        // The start-install URLs fire here as well, because onDownloadComplete calls installApk
        // right after this method.
        SdkLoaderAd.getInstance().adDownloadTracks(this.adExt.finishDownloadMonitorUrls, this.adExt.clickId);
        SdkLoaderAd.getInstance().adDownloadTracks(this.adExt.startInstallMonitorUrls, this.adExt.clickId);
    }

    @Override
    public void onDownloadComplete(File downloadedFile) {
        // The flags are set before finishing and installing, so a click during installation takes
        // the install branch instead of downloading again.
        this.downloadedFile = downloadedFile;
        this.downloaded = true;
        this.downloadRequested = false;
        this.onDownloadFinish();
        this.installApk(downloadedFile);
    }

    public final void installApk(File downloadedFile) {
        this.trackEvent("install", true);
        // This handler is registered on ReceiverApps before the file goes to the installer.
        ReceiverApps.addListener(this);
        ApkInstaller.install(downloadedFile, this.activity);
    }

    // Launches the app if installed, installs an already downloaded APK, or starts a new download.
    public void handleDownloadAction(boolean needStartDownload) {
        boolean shouldDownload = false;
        String packageName = StringUtils.isNotEmpty(this.adExt.packageName) ? this.adExt.packageName : "get_no_package_name";
        // Branch order matters. If the app is installed it is launched. Otherwise a finished
        // download is installed. Otherwise a new download starts only when needStartDownload is
        // true and none is pending. For example, downloaded true with a null file does nothing,
        // and downloadRequested true with needStartDownload true also does nothing.
        installed = ApkInstaller.isInstalled(packageName);
        if (installed) {
            ApkInstaller.launch(packageName);
        } else if (downloaded) {
            if (this.downloadedFile != null) {
                this.installApk(this.downloadedFile);
            }
        } else if (!downloadRequested && needStartDownload) {
            shouldDownload = true;
        }
        if (shouldDownload) {
            this.startDownload();
        }
    }

    public final void startDownload() {
        // The flag is set first, so repeat clicks before completion are ignored. This handler
        // receives the download manager's completion callbacks.
        this.downloadRequested = true;
        this.trackEvent("download", true);
        Toaster.show("开始下载");
        if (this.downloadListener != null) {
            // The listener gets two empty strings as start arguments.
            this.downloadListener.onDownLoadStart("", "");
        }
        DownloadManager.getInstance().download(this.adExt.downloadUrl, this);
    }

    public void trackEvent(String adPosState, boolean isSuccess) {
        // Every event shares the request config fields, and only the state name and success flag
        // vary.
        AdTracker.track(adPosState, this.requestConfig.getRequestPosid(), this.requestConfig.getAdid(), this.requestConfig.getAdPage(), this.requestConfig.getHitAdPostion(), isSuccess, this.requestConfig.isDefaultAd(), this.requestConfig.isGoldPosition(), this.requestConfig.getAdType());
    }

    public final void trackDownloadStart() {
        // With reportNoRepeat 0, every call sends the start-download URLs. With any other value,
        // only the first call for this handler sends them.
        if (this.adExt.reportNoRepeat == 0 || !this.startTracked) {
            this.startTracked = true;
            SdkLoaderAd.getInstance().adDownloadTracks(this.adExt.startDownloadMonitorUrls, this.adExt.clickId);
        }
    }

    public void onClick(Activity activity, boolean isDownloadAct, View view) {
        // Receiver registration and the click tracking URLs happen once per handler, however many
        // clicks follow.
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            this.registerPackageReceiver(activity);
        }
        if (!this.clickTracked) {
            SdkLoaderAd.getInstance().adApiClickTracks(this.adExt.cliUrls, this.view, this.clickPoints, this.clickTimes);
            this.clickTracked = true;
        }
        // "gdt" ads return here and never reach the deep-link, download or landing-page logic
        // below.
        if (this.handleGdtClick(view)) {
            return;
        }
        boolean openApp = false;
        if (StringUtils.isNotEmpty(this.adExt.dplurl)) {
            // A deep-link attempt always reports wakeUpTry. It then reports wakeUpSuccess and
            // appInstalled if the link opened, or wakeUpError and appNotInstalled if it did not.
            SdkLoaderAd.getInstance().adApiClickTracks(this.adExt.wakeUpTry, this.view, this.clickPoints, this.clickTimes);
            if (ApkInstaller.openDeepLink(this.adExt.packageName, this.adExt.dplurl)) {
                SdkLoaderAd.getInstance().adApiClickTracks(this.adExt.wakeUpSuccess, this.view, this.clickPoints, this.clickTimes);
                SdkLoaderAd.getInstance().adApiClickTracks(this.adExt.appInstalled, this.view, this.clickPoints, this.clickTimes);
                openApp = true;
            } else {
                SdkLoaderAd.getInstance().adApiClickTracks(this.adExt.wakeUpError, this.view, this.clickPoints, this.clickTimes);
                SdkLoaderAd.getInstance().adApiClickTracks(this.adExt.appNotInstalled, this.view, this.clickPoints, this.clickTimes);
            }
        }
        // Priority is an opened deep link, then a download URL, then a landing page. If none
        // applies, the click does nothing further. isDownloadAct decides whether a fresh download
        // may begin.
        if (StringUtils.isNotEmpty(this.adExt.dplurl) && openApp) {
            this.trackEvent("open", true);
            this.adExt.reportAppOpened();
        } else if (StringUtils.isNotEmpty(this.adExt.downloadUrl)) {
            this.handleDownloadAction(isDownloadAct);
            this.trackDownloadStart();
        } else if (StringUtils.isNotEmpty(this.adExt.lpUrl)) {
            Intent intent = new Intent(activity, ApiAdActivity.class);
            intent.putExtra("url", SdkLoaderAd.getReplacedUrl(view, this.clickPoints, this.adExt.lpUrl));
            // This branch uses the activity argument, not the stored field.
            activity.startActivity(intent);
        }
    }
}
