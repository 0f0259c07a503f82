package com.meltezo.adsdkgroup.model;

import com.meltezo.adsdkgroup.loader.SdkLoaderAd;

import java.util.List;

public class AdEntity {

    /**
     * An API ad: what it shows, where a click leads (deep link, download or landing page) and the
     * tracking URLs of each step.
     */
    public static class AdExt {
        public String title;
        public String content;
        public List<String> imgs;
        public String videourl;
        public String lpUrl;
        public String dplurl;
        public String downloadUrl;
        public String packageName;
        /**
         * Sent in place of __CLICK_ID__ in the download-step tracking URLs.
         */
        public String clickId;
        /**
         * "gdt_api" for a GDT click that must be resolved first, "gdt_download" for a GDT download.
         */
        public String adSource;
        public boolean hasClick;
        public int reportNoRepeat;
        public List<String> cliUrls;
        public List<String> wakeUpTry;
        public List<String> wakeUpSuccess;
        public List<String> wakeUpError;
        public List<String> appInstalled;
        public List<String> appNotInstalled;
        public List<String> appOpenedUrls;
        public List<String> startDownloadMonitorUrls;
        public List<String> finishDownloadMonitorUrls;
        public List<String> startInstallMonitorUrls;
        public List<String> endInstallMonitorUrls;
        public List<String> appActiveMonitorUrls;

        /**
         * Compared constant-first, so a null adSource is neither kind.
         */
        public boolean isGdtApi() {
            return "gdt_api".equals(adSource);
        }

        public boolean isGdtDownload() {
            return "gdt_download".equals(adSource);
        }

        /**
         * appOpenedUrls go out with this ad's clickId; a null list sends nothing.
         */
        public void reportAppOpened() {
            SdkLoaderAd.getInstance().adDownloadTracks(appOpenedUrls, clickId);
        }
    }
}
