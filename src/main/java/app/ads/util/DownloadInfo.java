package app.ads.util;

/**
 * A finished download of an ad's app.
 */
public class DownloadInfo {
    /**
     * Public fields without initial values; either may be null.
     */
    public String packageName;
    public String path;
}
