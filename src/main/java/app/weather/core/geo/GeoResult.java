package app.weather.core.geo;

/**
 * A located place: its district and its administrative code.
 */
public class GeoResult {
    public final String district;
    public final String adcode;

    public GeoResult(String district, String adcode) {
        this.district = district;
        this.adcode = adcode;
    }
}
