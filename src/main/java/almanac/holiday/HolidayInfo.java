package almanac.holiday;

/**
 * The holiday info of the almanac, as the app's API answers it.
 */
public class HolidayInfo {
}
