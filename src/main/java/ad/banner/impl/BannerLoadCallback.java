/*
 * Callback from BannerAdLoader: when ad sources arrive it builds and starts a BannerLoader for
 * them, and its other two methods turn placement outcomes into calls on the state listener,
 * skipped when no listener is set.
 */
package ad.banner.impl;

import android.content.Context;

import com.anythink.banner.api.ATBannerView;

import d.b.b.c.i_2;
import d.b.b.d.t;

import java.util.List;

public final class BannerLoadCallback implements t.a_2 {
    public final BannerAdLoader loader;
    public final BannerStateListener listener;
    public final boolean refresh;
    public final ATBannerView bannerView;

    public BannerLoadCallback(BannerAdLoader loader, BannerStateListener listener, boolean refresh, ATBannerView bannerView) {
        this.loader = loader;
        this.listener = listener;
        this.refresh = refresh;
        this.bannerView = bannerView;
    }

    @Override
    public final void a(String key, d.b.b.e.e_2 config, List<d.b.b.e.e_2.a_2> list) {
        // The context is read through a WeakReference; if it has been cleared, get() yields null
        // and the BannerLoader is built with a null context.
        BannerLoader loader = new BannerLoader((Context) BannerAdLoader.getContextRef(this.loader).get());
        // Listener and refresh flag are set before loadWithView, so the loader has them when
        // loading starts.
        loader.listener = listener;
        loader.a(refresh);
        loader.loadWithView(bannerView, BannerAdLoader.getPlacementId(this.loader), key, config, list);
        // The loader is cached under the ad source key and recorded as the current request, so
        // later lookups for the key reuse it.
        BannerAdLoader.getCache(this.loader).put(key, loader);
        BannerAdLoader.setRequest(this.loader, loader);
    }

    /**
     * This outcome is reported as onBannerShown, the same call RefreshFailRunnable makes; a
     * BannerViewAdapter turns it into a BannerShowRunnable.
     */
    @Override
    public final void a() {
        if (listener != null) {
            listener.onBannerShown(refresh);
        }
    }

    @Override
    public final void a(i_2 error) {
        if (listener != null) {
            listener.onLoadFailed(refresh, error);
        }
    }
}
