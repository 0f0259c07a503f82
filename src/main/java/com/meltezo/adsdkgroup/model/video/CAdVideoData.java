/*
 * Base for loaded video ads. A subclass implements loading, showing from an activity or a
 * fragment, its ad type and its render type. The caller attaches a RewardVideoAdListener to hear
 * about show, click, completion, close and the app's download and install.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * A loaded video ad, shown full screen; the listener hears what the user does with it.
 */
public abstract class CAdVideoData {
    /**
     * Stays null until set. CAdVideoTTDrawTemplate checks it for null before each call.
     */
    public RewardVideoAdListener rewardVideoAdListener;

    public void setRewardVideoAdListener(RewardVideoAdListener listener) {
        this.rewardVideoAdListener = listener;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract void showAd(Fragment fragment);

    public abstract int getAdType();

    /**
     * CAdVideoTTDrawTemplate returns 2 here, meaning it is drawn into a container.
     */
    public abstract int getRenderType();

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick(CAdVideoData ad);

        void onVideoComplete();

        void onAdClose();

        void onDownloadStarted();

        void onDownloadFinished();

        void onInstalled();
    }
}
