package app.network.model.calendar.bean;

import java.util.List;

/**
 * The holiday API's answer: the holiday groups of each year and when they were last updated.
 */
public class HolidayData {
    private String updateTime;
    private List<HolidayGroup> holidayLists;

    public String getUpdateTime() {
        return updateTime;
    }

    public List<HolidayGroup> getHolidayLists() {
        return holidayLists;
    }

    @Override
    public String toString() {
        return "HolidayData{updateTime=" + updateTime + ", holidayLists=" + holidayLists + "}";
    }
}
