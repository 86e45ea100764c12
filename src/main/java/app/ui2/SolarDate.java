/*
 * An immutable Gregorian date; the constructor checks nothing, so callers must keep the month
 * within 1 to 12 and the day within the month.
 */
package app.ui2;

/**
 * A Gregorian date: month 1 to 12, day 1 to 31.
 */
public class SolarDate {
    private final int year;
    private final int month;
    private final int day;

    public SolarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
