package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.List;

/**
 * A feed ad of some network: what it shows, its click views and its events.
 */
public abstract class CAdData<T> {
    /**
     * The network's own ad object, kept as given; subclasses read their content from it.
     */
    public T adEntity;
    public BaseAdRequestConfig config;
    /**
     * May be null. The subclasses shown check it before each event.
     */
    public AdEventListener adEventListener;

    public CAdData(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public abstract String getTitle();

    public abstract String getImageUrl();

    /**
     * The code that each tracking hit of this ad is reported under.
     */
    public abstract int getAdType();

    /**
     * True when a click downloads an app.
     */
    public abstract boolean isDownloadApp();

    /**
     * The click views lead to the ad; rootView is the page they are on.
     */
    public abstract void registerClickView(Activity activity, View rootView, List<View> clickViews, List<View> otherClickViews);

    /**
     * The ad is on screen in this view.
     */
    public abstract void recordImpression(View view);

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    /**
     * What happens to the ad after it is shown.
     */
    public interface AdEventListener {
        void onAdClick();

        void onDownloadStart();

        void onDownloadFinished();

        void onInstalled();
    }
}
