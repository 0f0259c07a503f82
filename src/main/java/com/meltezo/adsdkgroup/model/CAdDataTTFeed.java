/*
 * Wraps a Pangle feed ad. registerClickView hands the views to Pangle, which detects clicks
 * itself. Both click callbacks go to onClick, which reports "click" and notifies adEventListener.
 * A download listener forwards the first progress step as the download start, then finish and
 * install. Exposure is reported only from recordImpression, not from Pangle's onAdShow.
 */
package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import app.ads.stat.AdTracker;
import app.util2.CollectionUtils;

import java.util.List;

/**
 * A Pangle (TT) feed ad, ad type 1002. Its clicks and its app's download and install reach the
 * AdEventListener; its exposure and clicks are reported.
 */
public class CAdDataTTFeed extends CAdData<TTFeedAd> {
    /**
     * Set on the first progress step that has a listener, and never reset, so progress after a
     * pause or restart does not announce a second start.
     */
    public boolean downloadStarted;

    public CAdDataTTFeed(TTFeedAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public String getTitle() {
        return adEntity.getTitle();
    }

    @Override
    public String getImageUrl() {
        List<TTImage> images = adEntity.getImageList();
        return CollectionUtils.isListNotEmpty(images) ? images.get(0).getImageUrl() : null;
    }

    @Override
    public int getAdType() {
        // A fixed value, whatever the config's adType says.
        return 1002;
    }

    /**
     * Pangle's interaction type 4 is an app download.
     */
    @Override
    public boolean isDownloadApp() {
        return adEntity.getInteractionType() == 4;
    }

    @Override
    public void registerClickView(Activity activity, View rootView, List<View> clickViews, List<View> otherClickViews) {
        // rootView must be a ViewGroup, or this cast throws ClassCastException. Pangle gets both
        // lists along with the callback.
        adEntity.registerViewForInteraction((ViewGroup) rootView, clickViews, otherClickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                onClick();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                onClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
        adEntity.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            /**
             * Comes with each progress step; the listener hears the first.
             */
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is set only when a listener exists. A listener attached after some
                // progress has already arrived still hears the next step as the start.
                if (!downloadStarted && adEventListener != null) {
                    downloadStarted = true;
                    adEventListener.onDownloadStart();
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (adEventListener != null) {
                    adEventListener.onDownloadFinished();
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (adEventListener != null) {
                    adEventListener.onInstalled();
                }
            }
        });
    }

    public void onClick() {
        hit("click");
        if (adEventListener != null) {
            adEventListener.onAdClick();
        }
    }

    @Override
    public void recordImpression(View view) {
        // Unlike CAdDataApi there is no guard here, so each call sends another exposure report.
        hit("exposure");
    }

    public void hit(String adPosState) {
        // Success is reported as false for this network's events.
        AdTracker.track(adPosState, config.getRequestPosid(), config.getAdid(), config.getAdPage(),
                config.getHitAdPostion(), false, config.isDefaultAd(), config.isGoldPosition(), getAdType());
    }
}
