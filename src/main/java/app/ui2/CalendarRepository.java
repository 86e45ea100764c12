/*
 * Holds one shared repository whatever context is passed; each request asks the holiday request
 * manager for a path and hands the answer, read as the given class, to the callback.
 */
package app.ui2;

import android.content.Context;

import app.network.holiday.HolidayRequestManager;
import app.network.model.calendar.bean.CalendarBundle;
import app.network.model.calendar.bean.CalendarInfo;

/**
 * The calendar requests of the app's API ({@code calendar/bundle}, {@code calendar/info}).
 */
public class CalendarRepository {
    private static final CalendarRepository INSTANCE = new CalendarRepository();

    /**
     * The context is not read; every caller gets the same instance.
     */
    public static CalendarRepository getInstance(Context context) {
        return INSTANCE;
    }

    public void requestCalendarBundle(HolidayCallback<CalendarBundle> callback) {
        HolidayRequestManager.getInstance().get("calendar/bundle", CalendarBundle.class, callback);
    }

    public void requestCalendarInfo(HolidayCallback<CalendarInfo> callback) {
        HolidayRequestManager.getInstance().get("calendar/info", CalendarInfo.class, callback);
    }
}
