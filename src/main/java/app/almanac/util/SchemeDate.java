/*
 * Collects the marks for one day of the month view, each a colour and a text. toString gives the
 * day's key as yyyyMMdd so it can be matched against the calendar's date keys. The year, month and
 * day must be set before toString is used, or zeros go into the key.
 */
package app.almanac.util;

import java.util.ArrayList;
import java.util.List;

import app.ui2.DateUtils;

/**
 * A day of the month view with its marks; its text (toString) is the day's key, yyyyMMdd.
 */
public class SchemeDate {
    private int year;
    private int month;
    private int day;
    /**
     * getSchemes returns this list directly, so a caller's changes to that list change this day's
     * marks.
     */
    private final List<Scheme> schemes = new ArrayList<>();

    public static class Scheme {
        public final int color;
        public final String text;

        Scheme(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme(color, text));
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    @Override
    public String toString() {
        return DateUtils.formatDateKey(year, month, day);
    }
}
