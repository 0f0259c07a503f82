package com.meltezo.adsdkgroup.model.task;

import com.meltezo.adsdkgroup.model.CAdData;

/**
 * One row of the download-task page: a downloaded APK (task state 5), an ad (0, installed 1), a
 * TBS task (6) or a wake-up task from the server, whose state 1 means it can be played now.
 */
public class DownLoadTask {
    public int pos;
    public String adTag;
    public int adType;
    public String appName;
    public String title;
    public String pkgName;
    public String path;
    public int gold;
    /**
     * Seconds a wake-up task must be played.
     */
    public int time;
    /**
     * state is the server's state for a wake-up task; taskState is the row's own state listed
     * above.
     */
    public int state;
    public int taskState;
    public long createTime;
    public boolean isInstall;
    public AdDownLoadTaskConfig.Config config;
    /**
     * transient keeps the live ad out of serialization, which Gson also skips by default. A
     * restored task therefore has no ad, and getCAdData returns null.
     */
    public transient CAdData cAdData;
    public TbsTaskInfo tbsTaskInfo;

    public CAdData getCAdData() {
        return cAdData;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    /**
     * pkgName seen under the name packageName; both accessors use the same field.
     */
    public String getPackageName() {
        return pkgName;
    }

    public void setPackageName(String packageName) {
        this.pkgName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A task from the TBS page: its app and picture.
     */
    public static class TbsTaskInfo {
        public String appName;
        public String picSource;
    }
}
