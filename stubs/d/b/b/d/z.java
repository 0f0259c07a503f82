// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): one request's loader, which tries the ad sources in order.
package d.b.b.d;

import android.content.Context;

import d.b.b.c.i_2;
import d.b.b.c.j_2;
import d.b.b.e.e_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class z {
    protected Context a;
    protected WeakReference<Context> b;
    /** Whether this request is a refresh. */
    protected boolean o;
    String key;
    boolean loading;
    private String placementId;
    private e_2 config;
    private List<e_2.a_2> sources;
    private int next;

    public z(Context context) {
        a = context;
        b = new WeakReference<>(context);
    }

    public void a(boolean refresh) {
        o = refresh;
    }

    public void a(String placementId, String key, e_2 config, List<e_2.a_2> sources) {
        this.placementId = placementId;
        this.key = key;
        this.config = config;
        this.sources = sources;
        next = 0;
        loading = true;
        b(j_2.a("4001", "", "no ad source"));
    }

    private void b(i_2 lastError) {
        if (next >= sources.size()) {
            loading = false;
            a(lastError);
            return;
        }
        e_2.a_2 source = sources.get(next++);
        d.b.b.d.a.b_2 ad;
        try {
            ad = (d.b.b.d.a.b_2) Class.forName(source.network).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            b(j_2.a("2002", "", e.toString()));
            return;
        }
        ad.a(new d.b.b.d.b.b_2(placementId, key, source), o);
        a(ad, source, new HashMap<>(config.extras));
    }

    /** Launches the adapter of one ad source. */
    public abstract void a(d.b.b.d.a.b_2 ad, e_2.a_2 source, Map<String, Object> params);

    /** All ad sources failed. */
    public abstract void a(i_2 error);

    /** An ad was loaded and cached. */
    public abstract void a();

    public void a(d.b.b.d.a.b_2 ad, i_2 error) {
        ad.log("load", "fail", error.toString());
        b(error);
    }

    public void a(d.b.b.d.a.b_2 ad, List list) {
        loading = false;
        b_2.a().b(placementId, new d.b.b.d.b.a_2(ad));
        a();
    }
}
