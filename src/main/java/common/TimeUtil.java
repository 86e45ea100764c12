package common;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtil {

    private TimeUtil() {
    }

    /** The time in milliseconds, in the given format (a format is not thread-safe, so one use at a time). */
    public static String formatTime(long time, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date(time));
        }
    }
}
