/*
 * Builds one upcoming-day entry from a Vacation, a HotDay or a SolarTerm, filling in its date,
 * name, lunar text and distance label. Ordering, equality and hash all use the date alone. Two
 * items with the same date but different names are therefore equal, and a set keeps only one of
 * them.
 */
package app.almanac.entity;

import app.data.source.Vacation;
import app.ui2.DateUtils;

/**
 * A coming day of interest: its name, lunar text and distance label. One item per date.
 */
public class DayItem implements Comparable<DayItem> {
    public int year;
    public int month;
    public int day;
    public String name;
    public String lunar;
    public String distance;

    private static DayItem of(int year, int month, int day, String name, String lunar, String distance) {
        DayItem item = new DayItem();
        item.year = year;
        item.month = month;
        item.day = day;
        item.name = name;
        item.lunar = lunar;
        item.distance = distance;
        return item;
    }

    /**
     * Here the caller supplies both the lunar text and the distance label. The other two factories
     * work out the distance from today themselves.
     */
    public static DayItem getInstance(Vacation vacation, String lunar, String distance) {
        return of(vacation.year, vacation.month, vacation.date, vacation.festivalName, lunar, distance);
    }

    public static DayItem getInstance(HotDay hot) {
        return of(hot.getYear(), hot.getMonth(), hot.getDay(), hot.getName(), hot.getChinaText(),
                DateUtils.distanceText(DateUtils.daysFromToday(hot.getYear(), hot.getMonth(), hot.getDay())));
    }

    public static DayItem getInstance(SolarTerm term, String lunarMonthDay) {
        return of(term.year, term.month, term.day, term.solar, lunarMonthDay,
                DateUtils.distanceText(DateUtils.daysFromToday(term.year, term.month, term.day)));
    }

    /**
     * Packs the date into an int as yyyyMMdd. For example, 2024-3-9 gives 20240309, which sorts in
     * date order as long as month and day stay under 100.
     */
    private int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(DayItem o) {
        return Integer.compare(key(), o.key());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DayItem && ((DayItem) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return DateUtils.formatDateKey(year, month, day) + " " + name + " " + lunar + " " + distance;
    }
}
