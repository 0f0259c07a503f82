// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the store of loaded, not yet shown ads per placement.
package d.b.b.d;

import android.content.Context;

import d.b.b.d.b.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final Map<String, List<a_2>> entries = new HashMap<>();

    public static b_2 a() {
        return INSTANCE;
    }

    /** The oldest entry of the placement, from the request key when one is given. */
    public synchronized a_2 a(Context context, String placementId, String key) {
        List<a_2> list = entries.get(placementId);
        if (list != null) {
            for (a_2 entry : list) {
                if (key == null || key.equals(entry.h().getTrackingInfo().key)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** Hands back a shown entry, which leaves the store. */
    public synchronized void a(Context context, a_2 entry) {
        for (List<a_2> list : entries.values()) {
            list.remove(entry);
        }
    }

    public synchronized void b(String placementId, a_2 entry) {
        List<a_2> list = entries.get(placementId);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(placementId, list);
        }
        list.add(entry);
    }
}
