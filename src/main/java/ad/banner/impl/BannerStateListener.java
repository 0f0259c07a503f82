/*
 * Receives banner outcomes from the loaders, each tagged with whether the load was a refresh.
 */
package ad.banner.impl;

import d.b.b.c.i_2;

public interface BannerStateListener {
    void onLoaded(boolean isRefresh);

    void onLoadFailed(boolean isRefresh, i_2 error);

    void onBannerShown(boolean isRefresh);
}
