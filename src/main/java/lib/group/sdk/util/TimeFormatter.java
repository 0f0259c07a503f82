/*
 * Formats a count of seconds as a clock string, and today's date as year-month-day.
 */
package lib.group.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Seconds as mm:ss, or HH:mm:ss from an hour on; e.g. 450 gives "07:30".
     */
    public static String format(int seconds) {
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, formatted as "01:02:05".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    public static String getToday() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
