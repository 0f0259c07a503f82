/*
 * Receives express ad results for a TtAdLoader's express draw requests, buffering every returned
 * ad in expressDrawAds and passing the oldest buffered one to the callback when present.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.adgroup.core.listener.AdLoadCallback;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TtExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdLoader loader;
    public final AdLoadCallback callback;

    public TtExpressAdListener(TtAdLoader loader, AdLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onAdFail("tt loadDrawFeedAd fail !!!" + message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // The buffer is created on the first result, empty or not; an empty or null list is
        // reported as a failure without tracking.
        if (TtAdLoader.getExpressDrawAds(loader) == null) {
            TtAdLoader.setExpressDrawAds(loader, new ArrayList());
        }

        if (CollectionUtils.isListNotEmpty(ads)) {
            TtAdLoader.getExpressDrawAds(loader).addAll(ads);
            if (callback != null) {
                callback.onAdLoad(TtAdLoader.getExpressDrawAds(loader).remove(0));
            }
        } else {
            if (callback != null) {
                callback.onAdFail("no tt drawFeedAd !!!");
            }
        }
    }
}
