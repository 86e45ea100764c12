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

    public WeatherViewModel() {
        List<CityWeather> cities = new ArrayList<>();
        for (CityInfo city : CityManager.Companion.getInstance().getCityList()) {
            CityWeather weather = new CityWeather(city);
            weather.refresh();
            cities.add(weather);
        }
        cityList.setValue(cities);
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
        if (old == null || old != position) {
            selectedPosition.setValue(position);
        }
    }
}
