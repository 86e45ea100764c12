package app.calendar.module.shared.base.network.api.response.holiday;

import app.network.model.calendar.bean.HolidayData;

/**
 * The holiday API's answer, under the name the holiday updater uses.
 */
public class HolidayResponse extends HolidayData {
}
