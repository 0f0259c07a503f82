package app.ads.callback;

/**
 * An API ad's app: download started, finished, installed.
 */
public interface DownloadCallback {
    void onDownLoadStart(String url, String fileName);

    void onDownloadFinished();

    void onInstalled();
}
