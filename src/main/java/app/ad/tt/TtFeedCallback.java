/*
 * Wraps each loaded feed ad in CAdDataTTFeed with the request config before passing it to the
 * outer callback, and passes failure messages through unchanged; a null outer callback makes both
 * methods do nothing.
 */
package app.ad.tt;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdDataTTFeed;

import sdk.adgroup.core.listener.AdLoadCallback;

public class TtFeedCallback implements AdLoadCallback<TTFeedAd> {
    public final AdLoadSession owner;
    public final AdLoadCallback callback;
    public final BaseAdRequestConfig config;

    public TtFeedCallback(AdLoadSession owner, AdLoadCallback callback, BaseAdRequestConfig config) {
        this.owner = owner;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onAdLoad(TTFeedAd ad) {
        if (callback != null) {
            // A new wrapper is created for each delivered ad.
            callback.onAdLoad(new CAdDataTTFeed(ad, config));
        }
    }

    @Override
    public void onAdFail(String msg) {
        if (callback != null) {
            callback.onAdFail(msg);
        }
    }
}
