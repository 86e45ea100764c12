/*
 * Page paths for the router; SOLAR_TERM_DETAIL and SOLAR_TERMS_DETAIL hold the same path, so both
 * open one page.
 */
package app.ui2;

/**
 * The router's page paths.
 */
public final class RouterPaths {
    public static final String SOLAR_TERMS_DETAIL = "/almanac/solar_terms_detail";
    public static final String SOLAR_TERM_DETAIL = SOLAR_TERMS_DETAIL;
    public static final String HOLIDAY_QUERY = "/holiday/query";
    public static final String GOOD_DAY = "/almanac/good_day";

    private RouterPaths() {
    }
}
