/*
 * Wraps one Calendar captured when the helper is built, so getDayOfYear reports the day of that
 * moment rather than of each call.
 */
package app.util;

import java.util.Calendar;

public class CalendarHelper {

    public Calendar calendar = getCalendar();


    public static CalendarHelper create() {
        return new CalendarHelper();
    }


    public int getDayOfYear() {
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

}
