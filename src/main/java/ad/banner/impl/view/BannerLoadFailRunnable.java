/*
 * Handles a failed banner load on the banner view: it tells the view's callback whether a refresh
 * or a first load failed. When the view passes its checks it then calls ATBannerView.a with field
 * i, which the log text describes as a countdown refresh.
 */
package ad.banner.impl.view;

import android.view.View;

import com.anythink.banner.api.ATBannerView;

import d.b.b.c.i_2;

public final class BannerLoadFailRunnable implements Runnable {
    public final BannerViewAdapter outer;
    public final boolean refresh;
    public final i_2 error;

    public BannerLoadFailRunnable(BannerViewAdapter outer, boolean refresh, i_2 error) {
        this.outer = outer;
        this.refresh = refresh;
        this.error = error;
    }

    @Override
    public final void run() {
        if (ATBannerView.e(outer.bannerView) != null) {
            if (refresh) {
                ATBannerView.e(outer.bannerView).onBannerRefreshFailed(error);
            } else {
                ATBannerView.e(outer.bannerView).onBannerLoadFailed(error);
            }
        }
        // All four checks must hold: ATBannerView.b is set, g is false, ATBannerView.d is true and
        // the view is VISIBLE; otherwise only the callback runs.
        if (ATBannerView.b(outer.bannerView) != null && !outer.bannerView.g && ATBannerView.d(outer.bannerView) && outer.bannerView.getVisibility() == View.VISIBLE) {
            d.b.b.d.e.c_2.b(ATBannerView.f(outer.bannerView), "in window load fail to countDown refresh!");
            // b is checked again before its e() is called; ATBannerView.a runs only when e()
            // returns false.
            if (ATBannerView.b(outer.bannerView) != null && !ATBannerView.b(outer.bannerView).e()) {
                ATBannerView.a(outer.bannerView, outer.bannerView.i);
            }
        }
    }
}
