/*
 * Runnable that calls ATBannerView.a on its banner view when run, so that call can be posted or
 * scheduled rather than made directly.
 */
package ad.banner.impl.view;

import com.anythink.banner.api.ATBannerView;

public final class BannerViewRefreshRunnable implements Runnable {
    public final ATBannerView bannerView;

    public BannerViewRefreshRunnable(ATBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        ATBannerView.a(bannerView);
    }
}
