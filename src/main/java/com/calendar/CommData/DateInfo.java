package com.calendar.CommData;

/**
 * A Gregorian date: month 1 to 12, day 1 to 31.
 */
public class DateInfo {
    public int year;
    public int month;
    public int day;

    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
