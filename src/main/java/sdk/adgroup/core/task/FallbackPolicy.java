package sdk.adgroup.core.task;

import android.os.Build;

/**
 * When a plain service start is refused, a foreground start is tried: it exists from API 26.
 */
public class FallbackPolicy {

    public static boolean canStartForeground() {
        // Below API 26 no foreground start is tried.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
