/*
 * Gson fills a year, kept as text, and its holidays; an absent field stays null.
 */
package app.network.model.calendar.bean;

import java.util.List;

/**
 * The holidays of one year.
 */
public class HolidayGroup {
    private String year;
    private List<HolidayDesc> holidayDescList;

    public String getYear() {
        return year;
    }

    public List<HolidayDesc> getHolidayDescList() {
        return holidayDescList;
    }
}
