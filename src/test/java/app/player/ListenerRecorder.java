package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Test helper: listeners that write their calls to a list, and a wait for background work.
 */
public class ListenerRecorder {

    // A listener of the given type writing each call but onPosition as "name" or "name arg".
    public static <T> T of(Class<T> type, List<String> events) {
        // The proxy returns null for every call, so a listener method with a primitive return type
        // would throw on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (!method.getName().equals("onPosition")) {
                // Only the first argument is written; "name arg" holds at most one value.
                events.add(args == null ? method.getName() : method.getName() + " " + args[0]);
            }
            return null;
        }));
    }

    // Waits (up to 5 s) until background work has posted to the main looper; the caller idles it.
    public static void awaitMainPost() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // At most 500 × 10 ms = 5 s. On timeout it returns silently, and the caller's assertions
        // report the failure.
        for (int i = 0; i < 500 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
    }
}
