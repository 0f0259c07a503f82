/*
 * Entry point for fetching third-party ad data. Each method asks the SDK loader for the ad by the
 * config's ad id and subscribes an observer that converts the response into a data ad or a video
 * ad and reports to the given callback. The loader is a lazily created shared instance.
 */
package app.ads.click;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import sdk.adgroup.core.listener.AdLoadCallback;

/**
 * 封装广告拉取接口
 */
public class AdLoader {

    public static AdLoader instance;

    /**
     * Created on first use and reused afterwards.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void loadVideoAd(BaseAdRequestConfig config, AdLoadCallback<CAdVideoData> callback) {
        // The observer receives null as its disposable host.
        SdkLoaderAd.getInstance().ad3rd(config.getAdid())
                .subscribe(new Ad3rdVideoObserver(this, null, callback, config));
    }

    public void loadAd(BaseAdRequestConfig config, AdLoadCallback<CAdData> callback) {
        // Same request as loadVideoAd. Only the observer differs, and it checks the landing page
        // instead of the video URL.
        SdkLoaderAd.getInstance().ad3rd(config.getAdid())
                .subscribe(new Ad3rdDataObserver(this, null, callback, config));
    }
}
