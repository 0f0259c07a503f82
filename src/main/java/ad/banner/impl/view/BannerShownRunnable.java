/*
 * Posted by BannerViewAdapter.onLoaded; it reports onBannerShown to the banner view's callback,
 * with info built from the view's current ad h, and does nothing when there is no callback.
 */
package ad.banner.impl.view;

import com.anythink.banner.api.ATBannerView;

public final class BannerShownRunnable implements Runnable {
    public final BannerViewAdapter outer;

    public BannerShownRunnable(BannerViewAdapter outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (ATBannerView.e(outer.bannerView) != null) {
            ATBannerView.e(outer.bannerView).onBannerShown(d.b.b.c.a_2.a(outer.bannerView.h));
        }
    }
}
