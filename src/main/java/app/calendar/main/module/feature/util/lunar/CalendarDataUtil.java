/*
 * Static pass-throughs to AlmanacApi that return one year's hot days and solar terms; the class
 * holds no state.
 */
package app.calendar.main.module.feature.util.lunar;

import java.util.ArrayList;
import java.util.List;

import app.almanac.entity.HotDay;
import app.almanac.util.AlmanacApi;
import app.calendar.main.module.feature.model.bean.day.entity.SolarTermInfo;

/**
 * The almanac engine ({@link AlmanacApi}) under the feature screens' names.
 */
public final class CalendarDataUtil {

    private CalendarDataUtil() {
    }

    public static List<HotDay> getSimpleHotList(int year) {
        return AlmanacApi.getSimpleHotList(year);
    }

    public static List<SolarTermInfo> getSimpleSolarInfo(int year) {
        // The solar terms go into a new ArrayList, so the caller may change that list without
        // touching the list the engine returned.
        return new ArrayList<>(AlmanacApi.getSimpleSolarInfo(year));
    }
}
