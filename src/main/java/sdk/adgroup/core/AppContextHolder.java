/*
 * Process-wide holder read by the ad SDK code: getContext always returns the application from
 * BaseApp. The SdkConfig stays null until setConfig is called, which is why AccountLogout checks
 * it before use.
 */
package sdk.adgroup.core;

import android.content.Context;

import com.android.base.application.BaseApp;

import modules.sdk.core.config.SdkConfig;

/**
 * The ad group's context and its SDK config, which login fills in.
 */
public class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();
    public SdkConfig config;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return BaseApp.instance();
    }

    public SdkConfig getConfig() {
        return config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }
}
