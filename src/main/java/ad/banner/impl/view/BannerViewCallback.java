package ad.banner.impl.view;

import d.b.b.c.i_2;

/**
 * Load, refresh and show results from the banner view are reported to the app through these calls.
 */
public interface BannerViewCallback {
    /**
     * The banner notifies the publisher's app when it has loaded an ad。
     *
     * @param adInfo - basic information about ad which's just loaded.
     */
    void onBannerLoaded(d.b.b.c.a_2 adInfo);

    /**
     * The banner notifies the publisher's app when it has failed to load an ad.
     *
     * @param adError - all the info about the adError.
     */
    void onBannerLoadFailed(i_2 adError);

    /**
     * The banner notifies the publisher's app when it has refreshed successfully.
     *
     * @param adInfo - basic information about ad which's just loaded.
     */
    void onBannerRefreshed(d.b.b.c.a_2 adInfo);

    /**
     * The banner notifies the publisher's app when it has failed to refresh.
     *
     * @param adError - all the info about the adError.
     */
    void onBannerRefreshFailed(i_2 adError);

    /**
     * Called each time a loaded ad is reported as shown.
     */
    void onBannerShown(d.b.b.c.a_2 adInfo);

    void onLoadStart();
}
