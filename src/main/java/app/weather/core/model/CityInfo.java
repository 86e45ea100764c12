/*
 * A kept city as CityManager lists it: administrative code, display name, and whether it is the
 * located entry.
 */
package app.weather.core.model;

/**
 * A city the user keeps.
 */
public class CityInfo {
    private final String adcode;
    private final String name;
    /**
     * CityManager.setLocatedCity creates its entry with true and keeps it at index 0.
     */
    private final boolean located;

    public CityInfo(String adcode, String name, boolean located) {
        this.adcode = adcode;
        this.name = name;
        this.located = located;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public boolean isLocated() {
        return located;
    }

    /**
     * The home title is the plain name.
     */
    public String getHomeWeatherTitle() {
        return name;
    }
}
