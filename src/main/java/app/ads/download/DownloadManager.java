/*
 * Starts an ad app's download through the shared DownloadCache and turns the downloader's
 * callbacks into the listener's. Completion always reaches the listener, while progress and errors
 * reach it only when it is also a DownloadProgressListener.
 */
package app.ads.download;

import app.ads.listener.DownloadProgressListener;
import app.util.download.DownloadCache;
import app.util.download.Downloader;

import java.io.File;

/**
 * Downloads an ad's app through the app's downloader, without installing it.
 */
public class DownloadManager {

    public static final DownloadManager instance = new DownloadManager();

    public static DownloadManager getInstance() {
        return instance;
    }

    public boolean download(String url, AdDownloadEvents.AdDownloadListener listener) {
        return DownloadCache.getInstance().startDownload(null, url, false, new Downloader.DownloadCallback() {
            @Override
            public void onStart(long length) {
            }

            @Override
            public void onProgress(long current, long total) {
                // A plain AdDownloadListener has no progress or message hooks, so those events are
                // dropped for it.
                if (listener instanceof DownloadProgressListener) {
                    ((DownloadProgressListener) listener).onDownloadProgress(current, total);
                }
            }

            @Override
            public void onComplete(File file) {
                // The listener must not be null, because completion calls it without a check.
                listener.onDownloadComplete(file);
            }

            @Override
            public void onError(String error) {
                if (listener instanceof DownloadProgressListener) {
                    ((DownloadProgressListener) listener).onDownloadMessage(error);
                }
            }
        });
    }
}
