package app.ui2;

import java.util.Calendar;

/**
 * The calendar's model: the year whose marks are shown.
 */
public class CalendarModel {
    public int year = Calendar.getInstance().get(Calendar.YEAR);
}
