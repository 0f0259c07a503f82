// Stand-in for the com.pw.us reward SDK's entry d.n.a_2 (not the real SDK, which no registry serves); failLoads is the test switch.
package d.n;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pw.us.Setting;

public class a_2 {
    /** Test switch: while true every load answers onError. */
    public static volatile boolean failLoads;

    /** Load: answers onLoaded(setting) on the main looper, or onError when failing or without a posId. */
    public static void a(Activity activity, Setting setting) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                setting.listener.onError("load failed for " + setting.posId);
            } else if (setting.posId == null || setting.posId.isEmpty()) {
                setting.listener.onError("empty posId");
            } else {
                setting.listener.onLoaded(setting);
            }
        });
    }

    /** Show: plays the whole video on the main looper; a null setting (not loaded yet) does nothing. */
    public static void b(Activity activity, Setting setting) {
        if (setting == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            setting.listener.onShowed();
            setting.listener.onVideoComplete();
            setting.listener.onClosed();
        });
    }
}
