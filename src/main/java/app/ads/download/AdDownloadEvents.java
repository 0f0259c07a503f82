package app.ads.download;

import java.io.File;

public class AdDownloadEvents {

    /**
     * Hears that an ad's download is on disk.
     */
    public interface AdDownloadListener {
        /**
         * Only the finished file is passed here. Progress and errors reach a listener only if it
         * also implements DownloadProgressListener.
         */
        void onDownloadComplete(File file);
    }
}
