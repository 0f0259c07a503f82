/*
 * Passes a loaded full-screen video ad, or an error message, to the callback when one is set,
 * without buffering it in the loader.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import sdk.adgroup.core.listener.AdLoadCallback;

public class TtFullScreenListener implements TTAdNative.FullScreenVideoAdListener {
    public final TtAdLoader loader;
    public final AdLoadCallback callback;

    public TtFullScreenListener(TtAdLoader loader, AdLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onAdFail("tt loadFullScreenVideoAd fail !!!" + message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        if (callback != null) {
            callback.onAdLoad(ad);
        }
    }

    @Override
    public void onFullScreenVideoCached() {

    }
}
