/*
 * A single, eagerly made instance passes each holiday request to HolidayRequestManager, asking it
 * to read the answer as the festival HolidayResponse and give it to the callback.
 */
package app.calendar.main.module.feature.network.api;

import android.content.Context;

import app.calendar.main.module.feature.data.remote.response.festival.HolidayResponse;
import app.network.holiday.HolidayRequestManager;
import app.ui2.HolidayCallback;

/**
 * The holiday request (see {@link HolidayRequestManager}), answered as festival groups.
 */
public class HolidayRepository {
    private static final HolidayRepository INSTANCE = new HolidayRepository();

    public static HolidayRepository getInstance() {
        return INSTANCE;
    }

    public void requestHoliday(Context context, String type, String since, HolidayCallback<HolidayResponse> callback) {
        // The type and since values go through unchanged.
        HolidayRequestManager.getInstance().request(type, since, HolidayResponse.class, callback);
    }
}
