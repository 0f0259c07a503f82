/*
 * Writes android.util.Log lines gated by a static level. setLevel(false) gives 5, so only errors
 * print, while setLevel(true) gives 1, so error, info and debug all print. Values are joined with
 * spaces before they are logged.
 */
package app.util;

import android.util.Log;

import app.config.AppConfig;
import app.util2.CollectionUtils;

public class Logger {

    /**
     * Starts at 5 through setLevel, which assigns the field and also returns the same value.
     */
    public static int logLevel = setLevel(false);
    public static String tag = AppConfig.tag;

    public static int setLevel(boolean verbose) {
        logLevel = verbose ? 1 : 5;
        return logLevel;
    }

    public static void logTagged(Object... values) {
        Logger.logDebug(tag, values);
    }

    public static void logError(Object... values) {
        logErrorTagged(tag, values);
    }

    public static void logDefault(Object... values) {
        logDebug("acme_log", values);
    }

    public static void logErrorTagged(String tagStr, Object... values) {
        if (logLevel <= 5) {
            Log.e(tagStr, CollectionUtils.joinWithSpace(values));
        }
    }

    public static void logInfo(String tagStr, Object... values) {
        if (logLevel <= 3) {
            Log.i(tagStr, CollectionUtils.joinWithSpace(values));
        }
    }


    public static void logDebug(String tagStr, Object... values) {
        if (logLevel <= 2) {
            Log.d(tagStr, CollectionUtils.joinWithSpace(values));
        }
    }

}
