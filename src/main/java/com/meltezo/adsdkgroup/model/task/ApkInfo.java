package com.meltezo.adsdkgroup.model.task;

import android.graphics.drawable.Drawable;

/**
 * What an APK file says about its app.
 */
public class ApkInfo {
    public String packageName;
    public String appName;
    public Drawable appIcon;
}
