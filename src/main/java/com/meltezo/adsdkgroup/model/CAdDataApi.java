/*
 * Wraps an ad from the ad server. The constructor builds an AdClickHandler that shares the
 * clickPoints and clickTimes arrays, so whatever the touch listener writes is what the handler
 * sees when a click arrives. The handler reports download start, finish and install back through
 * the DownloadCallback methods, which pass them on to adEventListener.
 */
package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import app.ads.callback.DownloadCallback;
import app.ads.click.AdClickHandler;
import app.ads.stat.AdTracker;
import app.util2.CollectionUtils;
import app.util2.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * A feed ad of the ad server (API ad): its click views record where and when the finger went down
 * and up, and a click goes through an AdClickHandler, whose download steps reach the ad's listener.
 * A click view among clickViews may start a download; one only among otherClickViews may not.
 */
public class CAdDataApi extends CAdData<AdEntity.AdExt> implements DownloadCallback {
    /**
     * Slot 0 holds the press and slot 1 the release. Each touch overwrites its slot, so a click
     * always carries the latest press and release.
     */
    public final Point[] clickPoints = new Point[2];
    public final long[] clickTimes = new long[2];
    public final AdClickHandler handler;
    /**
     * Limits the exposure report to one per instance, however often recordImpression is called.
     */
    public boolean exposed;

    public CAdDataApi(AdEntity.AdExt adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
        handler = new AdClickHandler(adEntity, clickPoints, clickTimes, null, config);
        handler.setDownloadListener(this);
    }

    @Override
    public String getTitle() {
        return adEntity.title;
    }

    @Override
    public String getImageUrl() {
        return CollectionUtils.isListNotEmpty(adEntity.imgs) ? adEntity.imgs.get(0) : null;
    }

    @Override
    public int getAdType() {
        return config.getAdType();
    }

    @Override
    public boolean isDownloadApp() {
        return StringUtils.isNotEmpty(adEntity.downloadUrl);
    }

    @Override
    public void registerClickView(Activity activity, View rootView, List<View> clickViews, List<View> otherClickViews) {
        View.OnTouchListener touch = (v, event) -> {
            // Moves and cancels map to -1 and are ignored. The coordinates are relative to the
            // touched view.
            int i = event.getAction() == MotionEvent.ACTION_DOWN ? 0 : event.getAction() == MotionEvent.ACTION_UP ? 1 : -1;
            if (i >= 0) {
                clickPoints[i] = new Point((int) event.getX(), (int) event.getY());
                clickTimes[i] = System.currentTimeMillis();
            }
            // Returning false leaves the touch unconsumed, so the view still produces its click.
            return false;
        };
        View.OnClickListener click = v -> {
            if (adEventListener != null) adEventListener.onAdClick();
            handler.view = v;
            // Passes true only for views in clickViews, which marks the click as allowed to start
            // a download.
            handler.onClick(activity, clickViews.contains(v), v);
        };
        // Both lists get the same two listeners; a null list would throw here.
        for (List<View> views : Arrays.asList(clickViews, otherClickViews)) {
            for (View view : views) {
                view.setOnTouchListener(touch);
                view.setOnClickListener(click);
            }
        }
    }

    @Override
    public void recordImpression(View view) {
        if (exposed) return;
        exposed = true;
        // API ads report success as true, whereas the Pangle feed ad reports false.
        AdTracker.track("exposure", config.getRequestPosid(), config.getAdid(), config.getAdPage(),
                config.getHitAdPostion(), true, config.isDefaultAd(), config.isGoldPosition(), getAdType());
    }

    @Override
    public void onDownLoadStart(String url, String fileName) {
        if (adEventListener != null) adEventListener.onDownloadStart();
    }

    @Override
    public void onDownloadFinished() {
        if (adEventListener != null) adEventListener.onDownloadFinished();
    }

    @Override
    public void onInstalled() {
        if (adEventListener != null) adEventListener.onInstalled();
    }
}
