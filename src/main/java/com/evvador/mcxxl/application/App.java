/*
 * Keeps the current user in a static field that is emptied at each launch and read from storage on
 * first use through user(). onCreate also stores the device's Android ID in the app configuration.
 */
package com.evvador.mcxxl.application;

import android.provider.Settings;

import com.android.base.application.BaseApp;
import com.evvador.mcxxl.remote.model.VmUser;

import app.config.AppConfig;

/**
 * The app: its user and device.
 */
public class App extends BaseApp {

    public static VmUser user;

    @Override
    public void onCreate() {
        super.onCreate();
        user = null;
        AppConfig.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static VmUser user() {
        if (user == null) user = VmUser.load();
        return user;
    }

    public static String userId() {
        return user().getUserId();
    }

    public static void logout() {
        // Signing out clears and saves only the token; the rest of the profile stays stored.
        user().setToken("");
        user().save();
    }
}
