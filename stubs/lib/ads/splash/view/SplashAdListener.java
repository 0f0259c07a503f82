// Stand-in for the lib.ads splash SDK's listener (not the real SDK, which no registry serves).
package lib.ads.splash.view;

import lib.ads.base.model.AdError;
import lib.ads.base.model.AdInfo;

public interface SplashAdListener {
    void onAdLoaded();

    void onAdShow(AdInfo adInfo);

    void onAdTick(long millisLeft);

    void onAdDismiss(AdInfo adInfo);

    void onNoAdError(AdError adError);

    void onAdClick(AdInfo adInfo);
}
