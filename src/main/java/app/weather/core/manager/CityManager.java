package app.weather.core.manager;

import app.weather.core.model.CityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities the user keeps, in order.
 */
public final class CityManager {
    public static final Companion Companion = new Companion();
    private static final CityManager INSTANCE = new CityManager();
    private final List<CityInfo> cityList = new ArrayList<>();

    private CityManager() {
    }

    public List<CityInfo> getCityList() {
        return cityList;
    }

    public static final class Companion {
        private Companion() {
        }

        public CityManager getInstance() {
            return INSTANCE;
        }
    }
}
