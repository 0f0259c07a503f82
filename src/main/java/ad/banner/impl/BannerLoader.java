/*
 * Per-request banner loader that holds the target banner view and a state listener. When the base
 * class hands it an ad, it starts that ad's banner load through BannerLoadLauncher, using an
 * AdEventForwarder to send events back here. Its error callback and a() are posted through l_2 as
 * LoadErrorRunnable and RefreshFailRunnable.
 */
package ad.banner.impl;

import android.content.Context;

import com.anythink.banner.api.ATBannerView;

import ad.banner.impl.load.BannerLoadLauncher;

import d.b.b.c.i_2;
import d.b.b.d.a.l_2;
import d.b.b.d.z;

import java.util.List;
import java.util.Map;

public final class BannerLoader extends z {
    /**
     * Built with the loader, so every ad launched from it reports back to this same instance.
     */
    public d.b.a.c.a.b_2 eventListener = new AdEventForwarder(this);
    public BannerStateListener listener;
    public ATBannerView bannerView;

    public BannerLoader(Context context) {
        super(context);
    }

    public static Context getContext(BannerLoader loader) {
        return loader.a;
    }

    public static boolean isRefresh(BannerLoader loader) {
        return loader.o;
    }

    @Override
    public final void a(d.b.b.d.a.b_2 ad, d.b.b.e.e_2.a_2 unused, Map<String, Object> params) {
        // Ads of any other type are dropped with no load and no callback.
        if (ad instanceof d.b.a.c.a.a_2) {
            BannerLoadLauncher.launch(bannerView, b.get(), (d.b.a.c.a.a_2) ad, params, eventListener);
        }
    }

    @Override
    public final void a(i_2 error) {
        l_2.a().a(new LoadErrorRunnable(this, error));
    }

    @Override
    public final void a() {
        l_2.a().a(new RefreshFailRunnable(this));
    }

    public final void loadWithView(ATBannerView bannerView, String placementId, String adSourceKey, d.b.b.e.e_2 thirdConfig, List<d.b.b.e.e_2.a_2> thirdConfigs) {
        // The view is stored before the base load starts, because the ad callback above reads it
        // when launching.
        this.bannerView = bannerView;
        a(placementId, adSourceKey, thirdConfig, thirdConfigs);
    }
}
