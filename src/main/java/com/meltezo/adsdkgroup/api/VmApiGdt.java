package com.meltezo.adsdkgroup.api;

/**
 * A GDT click's answer: the real landing or download URL, or the download's data.
 */
public class VmApiGdt {
    public String url;
    public VmData data;

    /**
     * Filled only when the answer is a download.
     */
    public static class VmData {
        public String downloadUrl;
        public String clickId;
    }
}
