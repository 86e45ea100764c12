package app.ui2;

/**
 * Keys of the bundles handed to routed pages (the two names of each are one key).
 */
public final class BundleKeys {
    public static final String EXTRA_DATA = "extra_data";
    public static final String KEY_PARAMS = EXTRA_DATA;
    public static final String EXTRA_SOLAR_TERMS = "extra_solar_terms";
    public static final String KEY_SOLAR = EXTRA_SOLAR_TERMS;
    public static final String EXTRA_YEAR = "extra_year";
    public static final String KEY_YEAR = EXTRA_YEAR;

    private BundleKeys() {
    }
}
