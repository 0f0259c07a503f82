package com.meltezo.adsdkgroup.model.task;

/**
 * The download-task rules from the ad server: per source (downloaded TT and GDT files, TT, GDT
 * and TBS ads) a reward, a timeout and daily limits; how often to refresh and how long to play.
 */
public class AdDownLoadTaskConfig {
    public AdTypeConfig adTypeConfig;
    /**
     * Minutes between refreshes.
     */
    public int checkpoint;
    /**
     * Seconds a task's app must be played.
     */
    public int playTime;
    public String rewardName;

    /**
     * One Config per source. A source the server leaves out stays null when the JSON is read.
     */
    public static class AdTypeConfig {
        public Config tt;
        public Config gdt;
        public Config ad_tt;
        public Config ad_gdt;
        public Config ad_tbs;
    }

    public static class Config {
        public int gold;
        /**
         * Seconds a task stays open.
         */
        public int timeout;
        public int downloadRemain;
        public int addTimes;
        public int windowShowProbability;
    }
}
