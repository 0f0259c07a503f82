/*
 * Adapts loaded express ads for an outer callback. Each loaded ad is wrapped in
 * CAdVideoTTDrawTemplate together with the activity and config. Each failure is forwarded, then
 * tracked as a request_error with the config's position, ad id, page and type.
 */
package app.ad.tt;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTDrawTemplate;

import sdk.adgroup.core.listener.AdLoadCallback;
import app.ads.stat.AdTracker;

public class TtDrawTemplateCallback implements AdLoadCallback<TTNativeExpressAd> {
    public final AdLoadSession owner;
    public final AdLoadCallback callback;
    public final Activity activity;
    public final BaseAdRequestConfig config;

    public TtDrawTemplateCallback(AdLoadSession owner, AdLoadCallback callback, Activity activity, BaseAdRequestConfig config) {
        this.owner = owner;
        this.callback = callback;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onAdLoad(TTNativeExpressAd ad) {
        if (callback != null) {
            callback.onAdLoad(new CAdVideoTTDrawTemplate(activity,ad,config));
        }
    }

    @Override
    public void onAdFail(String msg) {
        if (callback != null) {
            callback.onAdFail(msg);
        }
        // Tracking runs even when no callback is set, and it reads config without a null check, so
        // config must be non-null.
        AdTracker.track("request_error", config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPostion(), false, config.isDefaultAd(), config.isGoldPosition(),config.getAdType());

    }
}
