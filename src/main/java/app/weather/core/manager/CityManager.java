package app.weather.core.manager;

import app.weather.core.geo.CityLocation;
import app.weather.core.location.LocationRepository;
import app.weather.core.model.CityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities the user keeps, in order: the located city, when there is one, comes first.
 */
public final class CityManager {
    public static final Companion Companion = new Companion();
    private static final CityManager INSTANCE = new CityManager();
    private final List<CityInfo> cityList = new ArrayList<>();
    private CityInfo pickedCity;

    private CityManager() {
    }

    public List<CityInfo> getCityList() {
        return cityList;
    }

    /** Keeps the user's location as the located city, first in the list, in place of an earlier located one. */
    public void setLocatedCity(CityLocation location) {
        CityInfo city = new CityInfo(location.getAdcode(), location.getDistrict(), true);
        if (!cityList.isEmpty() && cityList.get(0).isLocated()) {
            cityList.set(0, city);
        } else {
            cityList.add(0, city);
        }
    }

    /** At a new start, the saved location is the located city again. */
    public void restoreLocatedCity() {
        CityLocation saved = LocationRepository.Companion.getInstance().getLocation();
        if (saved != null) {
            setLocatedCity(saved);
        }
    }

    /** The city picked in the city list, for the weather tab to show. */
    public void pickCity(CityInfo city) {
        pickedCity = city;
    }

    /** The city picked since the last call, or null. */
    public CityInfo takePickedCity() {
        CityInfo city = pickedCity;
        pickedCity = null;
        return city;
    }

    public static final class Companion {
        private Companion() {
        }

        public CityManager getInstance() {
            return INSTANCE;
        }
    }
}
