// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the logger.
package d.b.b.d.e;

import android.util.Log;

public final class c_2 {
    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
