/*
 * Moves a cached banner ad into the banner view and notifies the view's callback. Under a lock on
 * ATBannerView.b it cleans the previous ad h and takes the ad held by the cache that d.b.b.d.b_2
 * returns for ATBannerView.c. It attaches that ad's view only when the banner view passes its
 * checks. It then sends show tracking, tells the callback loaded or refreshed, passes the cache on
 * and calls ATBannerView.a again. With no usable ad on a first load it reports error "4001".
 */
package ad.banner.impl.view;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import d.b.b.c.j_2;

public final class BannerShowRunnable implements Runnable {
    public final BannerViewAdapter outer;
    public final boolean refresh;

    public BannerShowRunnable(BannerViewAdapter outer, boolean refresh) {
        this.outer = outer;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        // Synchronizing on ATBannerView.b serializes shows on one banner view; if that value is
        // null this throws NullPointerException.
        synchronized (ATBannerView.b(outer.bannerView)) {
            if (outer.bannerView.h != null) {
                // The previous ad is cleaned before any lookup, even when no new ad is found.
                outer.bannerView.h.clean();
            }
            d.b.a.c.a.a_2 banner = null;
            d.b.b.d.b.a_2 cache = d.b.b.d.b_2.a().a(outer.bannerView.getContext(), ATBannerView.c(outer.bannerView), null);
            if (cache != null) {
                Object adapter = cache.h();
                // A cache entry whose h() is not a d.b.a.c.a.a_2 is handled as no ad.
                if (adapter instanceof d.b.a.c.a.a_2) {
                    banner = (d.b.a.c.a.a_2) adapter;
                }
            }
            // g is cleared first, so the check below never sees an earlier true; it becomes true
            // only when an ad is attached.
            outer.bannerView.g = false;
            if (banner != null) {
                // The ad is attached only while ATBannerView.d is true and the view is VISIBLE;
                // otherwise g stays false and at most onLoadStart is sent.
                if (!outer.bannerView.g && ATBannerView.d(outer.bannerView) && outer.bannerView.getVisibility() == View.VISIBLE) {
                    outer.bannerView.g = true;
                    outer.bannerView.h = banner;
                    int index = outer.bannerView.indexOfChild(banner.getBannerView());
                    // A new ad view replaces all children and is added centred at wrap_content
                    // size. If it is already a child, only the children before it are removed,
                    // counting down so indexes stay valid. For example, at index 2, children 1 and
                    // then 0 go, and views after it stay.
                    if (index < 0) {
                        outer.bannerView.removeAllViews();
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER;
                        outer.bannerView.addView(banner.getBannerView(), lp);
                    } else {
                        for (int i = index - 1; i >= 0; i--) {
                            outer.bannerView.removeViewAt(i);
                        }
                    }
                    // The application context is passed, not the banner view's context.
                    banner.notfiyShow(outer.bannerView.getContext().getApplicationContext());
                    if (ATBannerView.e(outer.bannerView) != null) {
                        // The ad's own isRefresh() picks the callback, not this runnable's refresh
                        // flag; a first load gets onLoadStart just before onBannerLoaded.
                        if (banner.isRefresh()) {
                            ATBannerView.e(outer.bannerView).onBannerRefreshed(d.b.b.c.a_2.a(outer.bannerView.h));
                        } else {
                            ATBannerView.e(outer.bannerView).onLoadStart();
                            ATBannerView.e(outer.bannerView).onBannerLoaded(d.b.b.c.a_2.a(outer.bannerView.h));
                        }
                    }
                    // The cache is handed on only after a successful attach, first to d.b.b.d.b_2
                    // and then to ATBannerView.b.
                    d.b.b.d.b_2.a().a(outer.bannerView.getContext().getApplicationContext(), cache);
                    ATBannerView.b(outer.bannerView).a(cache);
                    if (ATBannerView.b(outer.bannerView) != null) {
                        d.b.b.d.e.c_2.b(ATBannerView.f(outer.bannerView), "in window load success to countDown refresh!");
                        ATBannerView.a(outer.bannerView, outer.bannerView.i);
                    }
                } else {
                    outer.bannerView.g = false;
                    if (ATBannerView.e(outer.bannerView) != null && !banner.isRefresh()) {
                        ATBannerView.e(outer.bannerView).onLoadStart();
                    }
                }
            } else if (ATBannerView.e(outer.bannerView) != null && !refresh) {
                // This is the only place the runnable's refresh flag matters: with no ad a refresh
                // stays silent, while a first load fails with code "4001".
                ATBannerView.e(outer.bannerView).onBannerLoadFailed(j_2.a("4001", "", ""));
            }
        }
    }
}
