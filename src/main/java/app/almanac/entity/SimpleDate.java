/*
 * Holds a Gregorian year, month and day as plain mutable fields.
 */
package app.almanac.entity;

public class SimpleDate {
    public int year;
    public int month;
    public int day;

    public SimpleDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
