package app.calendar.main.module.feature.model.bean.day.entity;

/**
 * A solar term on its Gregorian date.
 */
public class SolarTermInfo {
    public int year;
    public int month;
    public int day;
    public String solar;
}
