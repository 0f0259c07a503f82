/*
 * Receives native express ad results for TtAdLoader.loadNativeExpressAd, buffering every returned
 * ad in the loader's nativeExpressAds list and giving the oldest buffered ad to the callback. An
 * empty result is reported to the callback and tracked as a request_error using the loader's
 * config.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.adgroup.core.listener.AdLoadCallback;
import app.ads.stat.AdTracker;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TtExpressFeedListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdLoader loader;
    public final AdLoadCallback callback;

    public TtExpressFeedListener(TtAdLoader loader, AdLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }


    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onAdFail("tt loadFeedAd fail !!!" + message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (TtAdLoader.getNativeExpressAds(loader) == null) {
            TtAdLoader.setNativeExpressAds(loader, new ArrayList());
        }

        if (CollectionUtils.isListNotEmpty(ads)) {
            TtAdLoader.getNativeExpressAds(loader).addAll(ads);
            if (callback != null) {
                // With a null callback, as from a refill in nextNativeExpressAd, the new ads stay
                // buffered for the next call.
                callback.onAdLoad(TtAdLoader.getNativeExpressAds(loader).remove(0));
            }
        } else {
            if (callback != null) {
                callback.onAdFail("no tt FeedAd !!!");
            }
            // The ad type is passed as the fixed value 1014 here, not read from the config.
            AdTracker.track("request_error", TtAdLoader.getConfig(loader).getRequestPosid(), TtAdLoader.getConfig(loader).getAdid(), TtAdLoader.getConfig(loader).getAdPage(), TtAdLoader.getConfig(loader).getHitAdPostion(), false, TtAdLoader.getConfig(loader).isDefaultAd(), TtAdLoader.getConfig(loader).isGoldPosition(), 1014);
        }

    }


}
