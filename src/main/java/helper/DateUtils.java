/*
 * Wraps epoch milliseconds in a java.util.Date.
 */
package helper;

import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }
}
