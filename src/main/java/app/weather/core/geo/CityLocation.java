package app.weather.core.geo;

/**
 * The user's city: the district the weather is for and its administrative code.
 */
public class CityLocation {
    private String district;
    private String adcode;

    public CityLocation(GeoResult result) {
        this.district = result.district;
        this.adcode = result.adcode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }
}
