/*
 * Creates a j_2 for the configured position id as soon as it is constructed and reports the
 * outcome through the given AdLoadCallback. A loaded event passes this wrapper to onAdLoad, and a
 * load failure passes a message built from the error's a() and b() values to onAdFail. Show,
 * close, video end and click events are forwarded to rewardVideoAdListener when one is set, and
 * each is also recorded with hit. showAd(Fragment) routes through showAd(Activity), which runs the
 * base showAd and then calls adEntity.c() only when adEntity.a() returns true.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import d.b.b.c.a_2;
import d.b.b.c.i_2;
import d.b.d.b.j_2;
import d.b.d.b.k_2;
import sdk.adgroup.core.listener.AdLoadCallback;

public class CAdVideoTOFullVideo extends CAdVideoBase<j_2> {
    public AdLoadCallback<CAdVideoData> callBack;
    public Activity activity;

    /**
     * activity and callBack are assigned before loadAd runs, because loadAd reads activity and its
     * listener reports through callBack.
     */
    public CAdVideoTOFullVideo(Activity activity, BaseAdRequestConfig config, AdLoadCallback<CAdVideoData> callBack) {
        super(null, config);
        this.callBack = callBack;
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
        // Appending "" turns the position id into the String that j_2 takes, so a posId of 945
        // becomes "945".
        adEntity = new j_2(activity, config.getPosId() + "");
        adEntity.a(new k_2() {
            @Override
            public void onInterstitialAdLoaded() {
                callBack.onAdLoad(CAdVideoTOFullVideo.this);
            }

            @Override
            public void onInterstitialAdVideoError(i_2 adError) {

            }

            @Override
            public void onInterstitialAdLoadFail(i_2 adError) {
                callBack.onAdFail("topOn full fail : code=" + adError.a() + ",msg=" + adError.b());
            }

            @Override
            public void onInterstitialAdShow(a_2 adInfo) {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdShow();
                }
                hit("exposure", false);
            }

            @Override
            public void onInterstitialAdClose(a_2 adInfo) {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClose();
                }
                hit("close", false);
            }

            @Override
            public void onInterstitialAdVideoStart() {
                hit("video_start", false);
            }

            @Override
            public void onInterstitialAdVideoEnd() {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onVideoComplete();
                }
                hit("video_end", false);
            }

            @Override
            public void onInterstitialAdClicked(a_2 adInfo) {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClick(null);
                }
                hit("click", false);
            }
        });
        // The listener is attached through a(...) before b() runs, so no event raised from b()
        // reaches the j_2 without a listener.
        adEntity.b();
    }

    @Override
    public void showAd(Fragment fragment) {
        // getActivity() returns null while the fragment is detached, and that null is passed on
        // unchanged.
        showAd(fragment.getActivity());
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        if (adEntity.a()) {
            adEntity.c();
        }
    }
}
