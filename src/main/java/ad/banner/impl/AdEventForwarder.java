/*
 * Maps callbacks from a banner ad onto its BannerLoader. On success it sends tracking with code 6,
 * logs, and tells the loader's state listener. On failure, and on c, it hands the ad back to the
 * loader. a(ad) does nothing.
 */
package ad.banner.impl;

import d.b.b.c.i_2;

import java.util.List;

public final class AdEventForwarder implements d.b.a.c.a.b_2 {
    public final BannerLoader loader;

    public AdEventForwarder(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void b(d.b.a.c.a.a_2 ad) {
        // A null ad is ignored, so no tracking is sent and the listener is not told.
        if (ad != null) {
            d.b.b.d.b.b_2 tracking = ad.getTrackingInfo();
            d.b.b.d.d.b_2.a(BannerLoader.getContext(loader)).a(6, tracking);
            ad.log(d.b.b.d.a.c_2.b_2.d, d.b.b.d.a.c_2.b_2.f, "");
            if (loader.listener != null) {
                loader.listener.onLoaded(BannerLoader.isRefresh(loader));
            }
        }
    }

    @Override
    public final void a(d.b.a.c.a.a_2 ad, i_2 error) {
        loader.a(ad, error);
    }

    @Override
    public final void a(d.b.a.c.a.a_2 ad) {
    }

    @Override
    public final void c(d.b.a.c.a.a_2 ad) {
        // The null is cast to List so the call picks the loader overload taking a d.b.b.d.a.b_2
        // and a List.
        loader.a((d.b.b.d.a.b_2) ad, (List) null);
    }
}
