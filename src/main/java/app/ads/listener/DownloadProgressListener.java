package app.ads.listener;

import app.ads.util.DownloadInfo;

/**
 * Follows an ad's app from download to install, and says which app and how long to watch it.
 */
public interface DownloadProgressListener {
    /**
     * Reports download progress; current is the amount so far, out of total.
     */
    void onDownloadProgress(long current, long total);

    void onDownloadMessage(String msg);

    boolean isDownloaded();

    /**
     * The finished download's file path and package name, as DownloadInfo holds them.
     */
    DownloadInfo downloadedCall();

    /**
     * Seconds the app must stay in front.
     */
    int interval();

    boolean hasAward();

    int source();

    void setPackageName(String packageName);

    void onDownloadBytes(long bytes);

    void onInstalled();

    String packageName();
}
