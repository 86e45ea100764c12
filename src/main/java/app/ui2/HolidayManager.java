/*
 * Holds one shared manager for any context; requestHolidayInfo asks the holiday request manager
 * for holiday/info and passes the HolidayInfo answer to the callback.
 */
package app.ui2;

import android.content.Context;

import almanac.holiday.HolidayInfo;
import app.network.holiday.HolidayRequestManager;

/**
 * The almanac's holiday request of the app's API ({@code holiday/info}).
 */
public class HolidayManager {
    private static final HolidayManager INSTANCE = new HolidayManager();

    public static HolidayManager getInstance(Context context) {
        return INSTANCE;
    }

    public void requestHolidayInfo(HolidayCallback<HolidayInfo> callback) {
        HolidayRequestManager.getInstance().get("holiday/info", HolidayInfo.class, callback);
    }
}
