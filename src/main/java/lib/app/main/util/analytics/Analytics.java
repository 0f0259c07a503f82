package lib.app.main.util.analytics;

import app.util.Logger;

/**
 * Page views, clicks and time spent, recorded in the log.
 */
public class Analytics {

    public static void trackPage(String page) {
        // Only written to the log through Logger. Nothing here sends it further.
        Logger.logTagged("page", page);
    }

    public static void trackClick(String page, String element) {
        Logger.logTagged("click", page, element);
    }

    public static void trackDuration(long millis) {
        Logger.logTagged("duration", millis);
    }
}
