/*
 * Placement-level banner loader that starts a request whose BannerLoadCallback later builds the
 * per-source BannerLoader. obtain hands back one instance per placement id through the static t.a
 * lookup. The static accessors expose inherited fields, so the callback can read the context,
 * placement id and cache and set the current request.
 */
package ad.banner.impl;

import android.content.Context;

import com.anythink.banner.api.ATBannerView;

import d.b.b.d.t;
import d.b.b.d.z;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BannerAdLoader extends t {
    public static final String TAG = "Banner" + BannerAdLoader.class.getSimpleName();

    public static BannerAdLoader obtain(Context context, String placementId) {
        // reuse the loader registered for this placement
        t loader = t.a(placementId);
        // A registered loader of another t subtype is replaced, so the cast on return always
        // holds.
        if (loader == null || !(loader instanceof BannerAdLoader)) {
            loader = new BannerAdLoader(context, placementId);
            t.a(placementId, loader);
        }
        // a(context) runs on reused and new loaders alike, each time obtain is called.
        loader.a(context);
        return (BannerAdLoader) loader;
    }

    public BannerAdLoader(Context context, String placementId) {
        super(context, placementId);
    }

    public static z setRequest(BannerAdLoader loader, z request) {
        loader.g = request;
        return request;
    }

    public static String getPlacementId(BannerAdLoader loader) {
        return loader.e;
    }

    public static HashMap getCache(BannerAdLoader loader) {
        return loader.f;
    }

    public static WeakReference getContextRef(BannerAdLoader loader) {
        return loader.d_4;
    }

    public final void loadBanner(ATBannerView atBannerView, boolean refresh, Map<String, String> extras, BannerStateListener listener) {
        // The callback carries the listener, the refresh flag and the view until the BannerLoader
        // is built in BannerLoadCallback.
        a(c, "2", e, refresh, extras, new BannerLoadCallback(this, listener, refresh, atBannerView));
    }

    @Override
    public final void a(d.b.b.e.e_2.a_2 config, d.b.b.d.b.b_2 info) {
    }
}
