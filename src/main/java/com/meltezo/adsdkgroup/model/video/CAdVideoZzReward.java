/*
 * Wraps a rewarded video ad loaded through the static helpers on a_2. Construction builds a
 * Setting that carries the position id and an IRewardAdListener, and passes it to a_2.a. adEntity
 * stays null until onLoaded stores the Setting that is delivered back, and both showAd overloads
 * hand that adEntity to a_2.b. If showAd is called before onLoaded, a_2.b therefore receives null.
 * The listener turns every lifecycle event into one or more hit records and, when
 * rewardVideoAdListener is set, the matching listener call.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;

import d.n.a_2;
import sdk.adgroup.core.listener.AdLoadCallback;

public class CAdVideoZzReward extends CAdVideoBase<Setting> {

    public Activity activity;
    public AdLoadCallback<CAdVideoData> callBack;

    /**
     * The fields are assigned before loadAd because loadAd passes activity to Setting and a_2.a,
     * and its listener reports through callBack.
     */
    public CAdVideoZzReward(Activity activity, BaseAdRequestConfig config, AdLoadCallback<CAdVideoData> adLoadCallback) {
        super(null, config);
        this.activity = activity;
        this.callBack = adLoadCallback;
        loadAd();
    }

    @Override
    public void loadAd() {
        IRewardAdListener listener = new IRewardAdListener() {
            @Override
            public void onLoaded(Setting setting) {
                adEntity = setting;
                callBack.onAdLoad(CAdVideoZzReward.this);
            }

            @Override
            public void onError(String errMsg) {
                // Only the "error" and "click" hits use false as the second argument; every other
                // hit here uses true.
                hit("error", false);
                callBack.onAdFail(errMsg);
            }

            @Override
            public void onShowed() {
                // A single show event records two hits, "exposure" and "video_start", so there is
                // no separate start callback to wait for.
                hit("exposure", true);
                hit("video_start", true);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdShow();
                }
            }

            @Override
            public void onDownloadStarted(String url) {
                // A download start is counted as a click as well as a download, and the listener
                // receives onAdClick(null) followed by onDownloadStarted.
                hit("click", false);
                hit("download", true);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClick(null);
                    rewardVideoAdListener.onDownloadStarted();
                }
            }

            @Override
            public void onDownloadFinished(String url, String expectFilePath) {
                hit("download_finish", true);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onDownloadFinished();
                }
            }

            @Override
            public void onInstalled(String packageName, String expectFilePath) {
                hit("install_finished", true);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onInstalled();
                }
            }

            @Override
            public void onVideoComplete() {
                hit("video_end", true);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onClosed() {
                hit("close", true);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClose();
                }
            }
        };
        // A new Setting is built for each load, and the Setting later handed to onLoaded becomes
        // adEntity.
        Setting setting = new Setting(activity, 3, config.getPosId(), listener);
        a_2.a(activity, setting);
    }

    @Override
    public void showAd(Fragment fragment) {
        a_2.b(fragment.getActivity(), adEntity);
    }

    @Override
    public void showAd(Activity activity) {
        a_2.b(activity, adEntity);
    }

    @Override
    public int getAdType() {
        // A fixed type id, unlike the TopOn wrappers, which take the type from config.
        return 1028;
    }

    @Override
    public int getRenderType() {
        return 1;
    }
}
