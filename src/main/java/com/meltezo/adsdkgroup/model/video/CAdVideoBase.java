package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import app.ads.stat.AdTracker;

import java.util.List;

/**
 * A video ad of one network around its entity; its events are reported through hit.
 */
public abstract class CAdVideoBase<T> extends CAdVideoData {
    public T adEntity;
    public BaseAdRequestConfig config;

    public CAdVideoBase(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    /**
     * The type comes from the subclass's getAdType.
     */
    public void hit(String adPosState, boolean isSuccess) {
        AdTracker.track(adPosState, config.getRequestPosid(), config.getAdid(), config.getAdPage(),
                config.getHitAdPostion(), isSuccess, config.isDefaultAd(), config.isGoldPosition(), getAdType());
    }

    /**
     * Reports the show request; the network then shows the ad.
     */
    @Override
    public void showAd(Activity activity) {
        // Only reports the show. A subclass calls this first and then shows the ad itself.
        hit("show", true);
    }

    /**
     * Null unless the network's subclass has images to give.
     */
    public List<String> getImgUrls() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    /**
     * Draws the ad's title into the container, for networks without their own view.
     */
    public void renderDraw(ViewGroup container) {
        TextView title = new TextView(container.getContext());
        // A null title leaves the TextView empty.
        title.setText(getTitle());
        container.addView(title);
    }
}
