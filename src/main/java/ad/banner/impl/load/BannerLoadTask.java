/*
 * Runnable that asks a banner ad to load into the banner view with the context, params and event
 * listener it was built with. Any Throwable from loadBannerAd becomes an error with code "2006"
 * and the exception message. That error goes out through the same listener's a(ad, error), which
 * for an AdEventForwarder reaches the BannerLoader.
 */
package ad.banner.impl.load;

import android.content.Context;

import com.anythink.banner.api.ATBannerView;

import d.b.b.c.e_2;
import d.b.b.c.i_2;
import d.b.b.c.j_2;

import java.util.Map;

public final class BannerLoadTask implements Runnable {
    public final d.b.a.c.a.a_2 ad;
    public final e_2 viewListener;
    public final d.b.a.c.a.b_2 listener;
    public final ATBannerView bannerView;
    public final Context context;
    public final Map params;

    public BannerLoadTask(d.b.a.c.a.a_2 ad, ATBannerView bannerView, Context context, Map params, d.b.a.c.a.b_2 listener) {
        this.ad = ad;
        this.bannerView = bannerView;
        this.context = context;
        this.params = params;
        // Always null here, so loadBannerAd never receives an e_2 listener.
        this.viewListener = null;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.ad.loadBannerAd(this.bannerView, this.context, this.params, this.viewListener, this.listener);
        } catch (Throwable e) {
            e.printStackTrace();
            i_2 error = j_2.a("2006", "", e.getMessage());
            this.listener.a(this.ad, error);
        }
    }
}
