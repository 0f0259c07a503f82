// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the dispatcher, which runs tasks on the main looper.
package d.b.b.d.a;

import android.os.Handler;
import android.os.Looper;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 a() {
        return INSTANCE;
    }

    public void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
