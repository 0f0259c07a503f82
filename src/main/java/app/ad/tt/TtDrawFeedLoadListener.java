/*
 * Receives draw-feed results for a TtAdLoader, appending every returned ad to the loader's
 * drawFeedAds buffer and handing the oldest buffered ad to the callback, if any. A null callback,
 * as used by background refills, leaves all the ads in the buffer.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import sdk.adgroup.core.listener.AdLoadCallback;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TtDrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {
    public final TtAdLoader loader;
    public final AdLoadCallback callback;

    public TtDrawFeedLoadListener(TtAdLoader loader, AdLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        // The buffer is created on the first callback, even when the result is empty.
        if (TtAdLoader.getDrawFeedAds(loader) == null) {
            TtAdLoader.setDrawFeedAds(loader, new ArrayList());
        }

        if (CollectionUtils.isListNotEmpty(ads)) {
            TtAdLoader.getDrawFeedAds(loader).addAll(ads);
            if (callback != null) {
                // Removes index 0, which may be an older buffered ad rather than one from this
                // batch.
                callback.onAdLoad(TtAdLoader.getDrawFeedAds(loader).remove(0));
            }
        } else {
            if (callback != null) {
                callback.onAdFail("no tt drawFeedAd !!!");
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onAdFail("tt loadDrawFeedAd fail !!!" + message);
        }
    }
}
