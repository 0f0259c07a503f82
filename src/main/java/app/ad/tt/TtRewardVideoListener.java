/*
 * Passes a loaded reward video ad straight to the callback, or reports an error, doing nothing
 * when the callback is null.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import sdk.adgroup.core.listener.AdLoadCallback;

public class TtRewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final TtAdLoader loader;
    public final AdLoadCallback callback;

    public TtRewardVideoListener(TtAdLoader loader, AdLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onAdFail("tt loadRewardVideoAd fail !!!" + code + message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (callback != null) {
            callback.onAdLoad(ad);
        }
    }

    @Override
    public void onRewardVideoCached() {

    }
}
