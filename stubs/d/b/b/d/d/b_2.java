// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the event tracker.
package d.b.b.d.d;

import android.content.Context;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a(Context context) {
        return INSTANCE;
    }

    public void a(int event, d.b.b.d.b.b_2 tracking) {
        d.b.b.d.e.c_2.b("anythink", "event " + event + " placement " + tracking.d() + " request " + tracking.key);
    }
}
