/*
 * Base class for banner ads that expose a View through getBannerView; notfiyShow logs, stamps the
 * tracking info and passes it to d.b.b.d.d.b_2 with codes 4 and then 13.
 */
package ad.banner.impl;

import android.content.Context;
import android.view.View;

import d.b.b.d.t;

public abstract class AbstractBannerAd extends d.b.b.d.a.b_2 {
    public abstract View getBannerView();

    public final void notfiyShow(Context ctx) {
        d.b.b.d.b.b_2 tracking = getTrackingInfo();
        // Without tracking info nothing is logged or sent. G gets the a() value of the loader
        // found for tracking.d(), or an empty string when that lookup returns null.
        if (tracking != null) {
            log(d.b.b.d.a.c_2.b_2.c, d.b.b.d.a.c_2.b_2.f, "");
            t loader = t.a(tracking.d());
            tracking.G = (loader != null ? loader.a() : "");
            d.b.b.d.d.b_2.a(ctx).a(4, tracking);
            d.b.b.d.d.b_2.a(ctx).a(13, tracking);
        }
    }
}
