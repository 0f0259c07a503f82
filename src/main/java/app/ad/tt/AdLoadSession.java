package app.ad.tt;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import sdk.adgroup.core.listener.AdLoadCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The Pangle (TT) side of the ad group: one TtAdLoader per position, made from the first request
 * config of that position, whose next ads go to callers as the group's ad models.
 */
public class AdLoadSession {
    public static final AdLoadSession instance = new AdLoadSession();
    /**
     * Loaders are keyed by position id and are never removed.
     */
    public final Map<String, TtAdLoader> loaders = new HashMap<>();

    public static AdLoadSession getInstance() {
        return instance;
    }

    /**
     * synchronized so that two first requests for one position cannot make two loaders.
     */
    public synchronized TtAdLoader loader(BaseAdRequestConfig config) {
        TtAdLoader loader = loaders.get(config.getPosId());
        if (loader == null) {
            // Later configs for the same position reuse this loader, and their other settings are
            // not applied.
            loader = new TtAdLoader(config);
            loaders.put(config.getPosId(), loader);
        }
        return loader;
    }

    /**
     * The next feed ad of the config's position, as a CAdDataTTFeed.
     */
    public void loadFeedAd(BaseAdRequestConfig config, AdLoadCallback<CAdData> callback) {
        loader(config).nextFeedAd(new TtFeedCallback(this, callback, config));
    }

    /**
     * The next draw video template of the config's position, as a CAdVideoTTDrawTemplate.
     */
    public void loadDrawTemplate(Activity activity, BaseAdRequestConfig config, AdLoadCallback<CAdVideoData> callback) {
        loader(config).nextExpressDrawAd(new TtDrawTemplateCallback(this, callback, activity, config));
    }
}
