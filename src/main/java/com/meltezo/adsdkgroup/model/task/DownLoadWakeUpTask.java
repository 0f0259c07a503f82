package com.meltezo.adsdkgroup.model.task;

import java.util.List;

/**
 * The wake-up (sign-in) tasks: apps installed before that pay for being played again.
 */
public class DownLoadWakeUpTask {
    /**
     * Stays null when the server sends no list.
     */
    public List<DownLoadTask> result;
}
