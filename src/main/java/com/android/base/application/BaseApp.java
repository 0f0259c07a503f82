/*
 * Sets up process-wide state when the app starts: the static instance that other classes reach
 * through instance(), the notification channels, the OAID helper, and a tracker that keeps a weak
 * reference to the last resumed activity. The app's ids are read from string resources on each
 * call.
 */
package com.android.base.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import com.android.base.R;

import app.ui.ProgressNotification;
import app.util.OaidHelper;

import java.lang.ref.WeakReference;

/**
 * Application base: the process-wide context and the app's identifiers.
 */
public class BaseApp extends Application {

    /**
     * Null until onCreate runs; static helpers such as ApkInstaller and ChMmkv read it, so they
     * must not be called earlier.
     */
    public static BaseApp instance;
    /**
     * Weak, so this field does not keep a finished activity alive; it is replaced on every resume
     * and never cleared on pause or destroy.
     */
    public static WeakReference<Activity> topActivity;

    public static BaseApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the calls below so that they, and anything they reach, can already use
        // instance().
        instance = this;
        ProgressNotification.createChannel();
        // The ad group's activate service shows its foreground notice in channel "reward".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 (O); earlier versions skip this step.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("reward", "任务", NotificationManager.IMPORTANCE_LOW));
        }
        OaidHelper.getInstance().init(this);
        registerActivityLifecycleCallbacks(new TopActivityTracker());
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

    /**
     * Keeps the resumed activity as the top one.
     */
    public static class TopActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // A new reference on each resume makes the field follow whichever activity resumed
            // last, even after that activity pauses.
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
