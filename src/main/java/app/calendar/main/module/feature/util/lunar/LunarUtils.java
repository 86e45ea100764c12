package app.calendar.main.module.feature.util.lunar;

import app.almanac.util.LunarFormatter;

/**
 * The lunar text of the almanac engine ({@link LunarFormatter}) under the feature screens' name.
 */
public final class LunarUtils {

    private LunarUtils() {
    }

    public static String getChinaText(int year, int month, int day) {
        return LunarFormatter.getLunarText(year, month, day);
    }
}
