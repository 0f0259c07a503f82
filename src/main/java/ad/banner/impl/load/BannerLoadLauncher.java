/*
 * Wraps a banner ad load in a BannerLoadTask and posts it through l_2 instead of calling
 * loadBannerAd directly.
 */
package ad.banner.impl.load;

import android.content.Context;

import com.anythink.banner.api.ATBannerView;

import d.b.b.d.a.l_2;

import java.util.Map;

public final class BannerLoadLauncher {
    public static void launch(ATBannerView bannerView, Context ctx, d.b.a.c.a.a_2 ad, Map<String, Object> localExtras, d.b.a.c.a.b_2 listener) {
        l_2.a().a(new BannerLoadTask(ad, bannerView, ctx, localExtras, listener));
    }
}
