/*
 * Rewarded-video counterpart of the full-screen wrapper, using j_2 and k_2 from the d.b.h.b
 * package. Construction starts the load at once: a loaded event passes this wrapper to onAdLoad,
 * and a failure reports only the error's b() value to onAdFail. The exposure hit is recorded in
 * showAd, right after adEntity.b(), rather than in a show callback, so it is counted every time
 * showAd runs. rewardVideoAdListener receives video completion, close and click, but onAdShow is
 * never called from this class, and onReward and play failures are ignored.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import d.b.b.c.a_2;
import d.b.b.c.i_2;
import d.b.h.b.j_2;
import d.b.h.b.k_2;
import sdk.adgroup.core.listener.AdLoadCallback;

public class CAdVideoTOReward extends CAdVideoBase<j_2> {
    public AdLoadCallback<CAdVideoData> callBack;
    public Activity activity;


    /**
     * The fields are set before loadAd because loadAd reads activity and its listener reports
     * through callBack.
     */
    public CAdVideoTOReward(Activity activity, BaseAdRequestConfig config, AdLoadCallback<CAdVideoData> adLoadCallback) {
        super(null, config);
        this.callBack = adLoadCallback;
        this.activity = activity;
        loadAd();
    }

    @Override
    public int getAdType() {
        return config.getAdType();
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public void loadAd() {
        adEntity = new j_2(activity, config.getPosId() + "");
        adEntity.a(new k_2() {
            @Override
            public void onRewardedVideoAdLoaded() {
                callBack.onAdLoad(CAdVideoTOReward.this);
            }

            @Override
            public void onRewardedVideoAdFailed(i_2 adError) {
                // Only b() of the error goes into the message, so the result looks like "topOn
                // rewardFail code:" followed by that value.
                callBack.onAdFail("topOn rewardFail code:" + adError.b());
            }

            @Override
            public void onRewardedVideoAdPlayStart(a_2 adInfo) {
                hit("video_start", false);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(a_2 adInfo) {
                // Here the hit is recorded before rewardVideoAdListener is notified, which is the
                // reverse of the full-screen wrapper's order.
                hit("video_end", false);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(i_2 adError, a_2 adInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(a_2 adInfo) {
                hit("close", false);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(a_2 adInfo) {
                hit("click", false);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClick(null);
                }
            }

            @Override
            public void onReward(a_2 adInfo) {

            }
        });
        // a() is called only after the listener has been attached with a(new k_2...).
        adEntity.a();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // There is no readiness check here, unlike the full-screen wrapper, and "exposure" is
        // recorded whatever b() does.
        adEntity.b();
        hit("exposure", false);
    }

    @Override
    public void showAd(Fragment fragment) {
        showAd(fragment.getActivity());
    }
}
