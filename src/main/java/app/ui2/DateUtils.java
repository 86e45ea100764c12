package app.ui2;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date keys and day counts of the calendar: keys are yyyyMMdd, months are 1 to 12.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** "y-m-d" to {y, m, d}; a part that is missing or not a number stays 0. */
    public static int[] parseDate(String date) {
        int[] ymd = new int[3];
        String[] parts = date == null ? new String[0] : date.trim().split("-");
        for (int i = 0; i < 3 && i < parts.length; i++) {
            try {
                ymd[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return ymd;
    }

    public static String formatDateKey(int year, int month, int day) {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /** Whole days from today to the date (negative when it is past). */
    public static int daysFromToday(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        return (int) Math.round((date.getTimeInMillis() - start.getTimeInMillis()) / 86400000.0);
    }

    /** 今天, 明天, 后天, else "n天后". */
    public static String distanceText(long days) {
        return days == 0 ? "今天" : days == 1 ? "明天" : days == 2 ? "后天" : days + "天后";
    }
}
