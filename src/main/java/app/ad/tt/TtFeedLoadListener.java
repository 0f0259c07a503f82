/*
 * Receives feed ad results for TtAdLoader.loadFeedAd. Every returned ad is appended to the
 * loader's feedAds buffer, and the oldest buffered ad goes to the callback if one was given. An
 * empty result is reported and tracked as a request_error.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import sdk.adgroup.core.listener.AdLoadCallback;
import app.ads.stat.AdTracker;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TtFeedLoadListener implements TTAdNative.FeedAdListener {
    public final TtAdLoader loader;
    public final AdLoadCallback callback;

    public TtFeedLoadListener(TtAdLoader loader, AdLoadCallback callback) {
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
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (TtAdLoader.getFeedAds(loader) == null) {
            TtAdLoader.setFeedAds(loader, new ArrayList());
        }

        if (CollectionUtils.isListNotEmpty(ads)) {
            TtAdLoader.getFeedAds(loader).addAll(ads);
            if (callback != null) {
                // The delivered ad comes from the buffer head, so it can be one left from an
                // earlier batch; a null callback, as in nextFeedAd's refill, leaves the whole
                // batch buffered.
                callback.onAdLoad(TtAdLoader.getFeedAds(loader).remove(0));
            }
        } else {
            if (callback != null) {
                callback.onAdFail("no tt FeedAd !!!");
            }
            // Uses the fixed ad type 1007 rather than the config's type.
            AdTracker.track("request_error", TtAdLoader.getConfig(loader).getRequestPosid(), TtAdLoader.getConfig(loader).getAdid(), TtAdLoader.getConfig(loader).getAdPage(), TtAdLoader.getConfig(loader).getHitAdPostion(), false, TtAdLoader.getConfig(loader).isDefaultAd(), TtAdLoader.getConfig(loader).isGoldPosition(), 1007);
        }
    }
}
