/*
 * Keeps the pager's city list and selected index as LiveData for observers. loadCities compares
 * the city manager's kept list with the copy last shown and rebuilds the CityWeather list only
 * when they differ. It then moves the selection to any city the manager hands over as picked.
 * getCity and getSelectedCity read those values with bounds checks, so a missing list or an
 * out-of-range index gives null.
 */
package apa.jhihrphapa.fqc.widget;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.weather.core.manager.CityManager;
import app.weather.core.model.CityInfo;
import app.weather.module.city.CityWeather;
import lib.PagerData;

/** The kept cities with their weather, and the one shown. */
public class WeatherViewModel extends ViewModel implements PagerData {
    public final MutableLiveData<List<CityWeather>> cityList = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(0);

    /**
     * Copy of the list last turned into cityList; comparing against it stops an unchanged list
     * from requesting every city's weather again.
     */
    private List<CityInfo> shownCities;

    public WeatherViewModel() {
        loadCities();
    }

    /** Takes the kept cities as they stand (a changed list has each city's weather requested), then the picked city. */
    public void loadCities() {
        CityManager manager = CityManager.Companion.getInstance();
        List<CityInfo> kept = manager.getCityList();
        // List equality is element by element in order. On the first call shownCities is null, so
        // equals is false and the list is always built.
        if (!kept.equals(shownCities)) {
            // Copied so later changes to the manager's list cannot alter the comparison base.
            shownCities = new ArrayList<>(kept);
            List<CityWeather> cities = new ArrayList<>();
            for (CityInfo city : kept) {
                CityWeather weather = new CityWeather(city);
                weather.refresh();
                cities.add(weather);
            }
            cityList.setValue(cities);
        }
        CityInfo picked = manager.takePickedCity();
        if (picked != null) {
            // indexOf gives -1 when the picked city is not in the kept list; -1 is then stored and
            // getCity answers null for it.
            setSelectedPosition(kept.indexOf(picked));
        }
    }

    public CityWeather getCity(int position) {
        List<CityWeather> cities = cityList.getValue();
        return cities == null || position < 0 || position >= cities.size() ? null : cities.get(position);
    }

    public CityWeather getSelectedCity() {
        Integer position = selectedPosition.getValue();
        return position == null ? null : getCity(position);
    }

    public void setSelectedPosition(int position) {
        Integer old = selectedPosition.getValue();
        // Skipping an equal value keeps observers from being woken again with the same position.
        if (old == null || old != position) {
            selectedPosition.setValue(position);
        }
    }
}
