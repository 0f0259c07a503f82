/*
 * Turns the response of a third-party ad request into either a loaded ad or a failure for the
 * caller's AdLoadCallback. A response counts as usable only when it carries ad extension data with
 * a non-empty landing-page URL, and it is then wrapped in a CAdDataApi together with the request
 * config. Any other response, or a failed request, is reported as a failure through the callback.
 * Only the unusable-response case also logs an "error" event through AdTracker.
 */
package app.ads.click;

import com.meltezo.adsdkgroup.api.VmAd3rd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.model.CAdDataApi;

import sdk.adgroup.core.listener.AdLoadCallback;
import app.ads.stat.AdTracker;
import app.util2.StringUtils;
import io.reactivex.disposables.CompositeDisposable;

public class Ad3rdDataObserver extends ResponseObserver<VmAd3rd> {

    public final AdLoader loader;
    public final AdLoadCallback callback;
    public final BaseAdRequestConfig config;

    public Ad3rdDataObserver(AdLoader loader, CompositeDisposable host, AdLoadCallback callback, BaseAdRequestConfig config) {
        super(host);
        this.loader = loader;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onSuccess(VmAd3rd ad3rd) {
        // A response whose extension data is present but has an empty landing-page URL takes the
        // failure branch, even if it carries a video URL.
        if (ad3rd.adExt != null && StringUtils.isNotEmpty(ad3rd.adExt.lpUrl)) {
            this.callback.onAdLoad(new CAdDataApi(ad3rd.adExt, this.config));
        } else {
            this.callback.onAdFail("api 广告拉取失败");
            // The tracker is passed false as the success flag, and every other field comes from
            // the request config.
            AdTracker.track("error", this.config.getRequestPosid(), this.config.getAdid(), this.config.getAdPage(),
                    this.config.getHitAdPostion(), false, this.config.isDefaultAd(), this.config.isGoldPosition(),this.config.getAdType());
        }
    }


    @Override
    public void onFailure(Throwable error) {
        // The base class handles the error before the callback is told. The message is appended to
        // the text, so a throwable with no message shows the literal null.
        super.onFailure(error);
        callback.onAdFail("api 接口请求失败" + error.getMessage());
    }
}
