package com.android.base.application;

import android.app.Application;

import com.android.base.R;

import app.ui.ProgressNotification;
import app.util.OaidHelper;

/**
 * Application base: the process-wide context and the app's identifiers.
 */
public class BaseApp extends Application {

    public static BaseApp instance;

    public static BaseApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ProgressNotification.createChannel();
        OaidHelper.getInstance().init(this);
    }

    /**
     * The app's numeric id on the ad and user servers.
     */
    public String appId() {
        return getString(R.string.app_id);
    }

    public String getApplicationId() {
        return getPackageName();
    }

    public String getWechatId() {
        return getString(R.string.wechat_app_id);
    }
}
