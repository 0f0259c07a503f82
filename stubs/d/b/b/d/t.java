// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the placement loader, one per placement.
package d.b.b.d;

import android.content.Context;

import d.b.b.c.i_2;
import d.b.b.e.e_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class t {
    private static final Map<String, t> LOADERS = new HashMap<>();
    private static final String BANNER_NETWORK = "com.anythink.network.standin.StandInBannerAdapter";

    protected Context c;
    protected WeakReference<Context> d_4;
    protected String e;
    /** Request loaders by ad-source key. */
    protected HashMap<String, z> f = new HashMap<>();
    protected z g;
    private int requests;

    public interface a_2 {
        /** A new request with its ad-source key, placement config and ad sources. */
        void a(String key, e_2 config, List<e_2.a_2> sources);

        /** An ad is already cached for the placement. */
        void a();

        void a(i_2 error);
    }

    public t(Context context, String placementId) {
        c = context.getApplicationContext();
        d_4 = new WeakReference<>(context);
        e = placementId;
    }

    public static synchronized t a(String placementId) {
        return LOADERS.get(placementId);
    }

    public static synchronized void a(String placementId, t loader) {
        LOADERS.put(placementId, loader);
    }

    public void a(Context context) {
        d_4 = new WeakReference<>(context);
    }

    /** Key of the current request, or "" when none. */
    public String a() {
        return g != null ? g.key : "";
    }

    /** Whether the current request is still loading. */
    public boolean e() {
        return g != null && g.loading;
    }

    public void a(Context context, String format, String placementId, boolean refresh, Map<String, String> extras, a_2 callback) {
        if (b_2.a().a(context, placementId, null) != null) {
            callback.a();
            return;
        }
        e_2 config = new e_2(placementId, format);
        if (extras != null) {
            config.extras.putAll(extras);
        }
        config.sources.add(new e_2.a_2(BANNER_NETWORK));
        callback.a(placementId + "_" + format + "_" + (++requests), config, config.sources);
    }

    /** A shown cache entry ends its request. */
    public void a(d.b.b.d.b.a_2 entry) {
        d.b.b.d.b.b_2 tracking = entry.h().getTrackingInfo();
        if (f.remove(tracking.key) == g) {
            g = null;
        }
        a(tracking.source, tracking);
    }

    /** Called for each shown ad with its ad source. */
    public abstract void a(e_2.a_2 source, d.b.b.d.b.b_2 tracking);
}
