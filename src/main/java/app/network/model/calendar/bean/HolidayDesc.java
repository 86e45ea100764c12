package app.network.model.calendar.bean;

import java.util.List;

/**
 * One holiday: its name, its festival day ("y-m-d") and its rest and make-up days.
 */
public class HolidayDesc {
    private String name;
    private String festival;
    private List<HolidayDate> list;

    public String getName() {
        return name;
    }

    public String getFestival() {
        return festival;
    }

    public List<HolidayDate> getList() {
        return list;
    }
}
