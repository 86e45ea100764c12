package app.ui2;

import androidx.lifecycle.MutableLiveData;

import app.network.model.calendar.bean.CalendarInfo;

/**
 * The calendar's info LiveData, which also holds the day selected on the calendar.
 */
public class CalendarState extends MutableLiveData<CalendarInfo> {
    public int year;
    public int month;
    public int day;
}
