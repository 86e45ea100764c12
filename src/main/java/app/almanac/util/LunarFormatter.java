package app.almanac.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * The lunar text of a Gregorian date, e.g. 腊月初八.
 */
public final class LunarFormatter {

    private LunarFormatter() {
    }

    public static String getLunarText(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }
}
