/*
 * Base for splash ads, holding the network entity, the request config and the listener. Subclasses
 * implement renderSplash to draw into the app's container, and report their events through hit,
 * which copies the config's tracking fields into AdTracker.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import app.ads.stat.AdTracker;

/**
 * A splash ad of one network, rendered into the app's splash container.
 */
public abstract class CAdSplashBase<T> {
    public T adEntity;
    public BaseAdRequestConfig config;
    /**
     * Stays null until setSplashAdListener is called.
     */
    public SplashEventListener splashAdListener;

    public CAdSplashBase(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public abstract int getAdType();

    public abstract void renderSplash(Activity activity, ViewGroup container);

    public void setSplashAdListener(SplashEventListener listener) {
        this.splashAdListener = listener;
    }

    /**
     * The caller passes the ad type instead of it being read from getAdType, so the reported type
     * is whatever the subclass chooses.
     */
    public void hit(String adPosState, boolean isSuccess, int adType) {
        AdTracker.track(adPosState, config.getRequestPosid(), config.getAdid(), config.getAdPage(),
                config.getHitAdPostion(), isSuccess, config.isDefaultAd(), config.isGoldPosition(), adType);
    }

    public interface SplashEventListener {
        void onAdShow();

        void onAdClicked();

        /**
         * The splash is over: skipped or timed out.
         */
        void onAdTimeOver();
    }
}
