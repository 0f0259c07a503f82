/*
 * Keeps one process-wide registry of running downloads keyed by URL and starts new ones.
 * startDownload refuses empty or already-running URLs with a toast; otherwise it builds a
 * DownloadTask, which registers itself here. DownloadListener removes the entry when the download
 * ends, so the URL can be started again.
 */
package app.util.download;

import app.util.Toaster;

import app.util2.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadCache {

    public Map<String, Long> lengths;
    public Map<String, DownloadTask> tasks;
    /**
     * Relative path that DownloadTask places under external storage.
     */
    public static final String downloadDir = "acme" + File.separator + "apk";

    public DownloadCache() {
        lengths = new HashMap<>();
        tasks = new HashMap<>();
    }

    public static DownloadCache getInstance() {
        return DownloadCacheHolder.get();
    }

    private static final class DownloadCacheHolder {

        public static DownloadCache instance = new DownloadCache();

        public static DownloadCache get() {
            return instance;
        }
    }

    public DownloadTask removeTask(String url) {
        return tasks.remove(url);
    }

    public void putTask(String url, DownloadTask task) {
        tasks.put(url, task);
    }

    public boolean isDownloading(String url) {
        return tasks.containsKey(url);
    }

    /**
     * Takes the text after the last slash, or the whole URL when it has none. A name over 200
     * characters keeps only its last 100.
     */
    public static String getFileName(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        String filename = url.substring(url.lastIndexOf("/") + 1);
        if (filename.length() > 200) {
            filename = filename.substring(filename.length() - 100);
        }
        return filename;
    }

    public boolean startDownload(String url) {
        return startDownload(null, url, true, null);
    }

    public boolean startDownload(String url, Downloader.DownloadCallback callback) {
        return startDownload(null, url, true, callback);
    }

    /**
     * Synchronized so two callers cannot both pass the running check for one URL before the task
     * registers itself. Returns true even when the file already existed and no download started.
     */
    public final synchronized boolean startDownload(String fileName, String url, boolean installAfter,
                                                    Downloader.DownloadCallback callback) {
        if (StringUtils.isEmpty(url)) {
            Toaster.show("无下载地址");
            return false;
        }
        if (isDownloading(url)) {
            Toaster.show("正在下载中");
            return false;
        }
        new DownloadTask(fileName, url, installAfter, callback);
        return true;
    }
}
