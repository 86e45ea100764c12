/*
 * Formats epoch milliseconds with the caller's SimpleDateFormat, and reads one Calendar field in
 * the default time zone and locale.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static int getCalendarField(long millis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is zero-based, so a time in January gives 0.
        return calendar.get(field);
    }
}
