/*
 * Keeps the chosen day of the 15-day forecast across configuration changes; select publishes it to
 * observers of selectedDay, which holds nothing until the first call.
 */
package app.weather.module.day15;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.weather.main.data.remote.model.bean.WeatherResponse;

/** The day the 15-day forecast shows. */
public class Day15ViewModel extends ViewModel {
    public final MutableLiveData<WeatherResponse.BeanDaily.BeanItem> selectedDay = new MutableLiveData<>();

    public void select(WeatherResponse.BeanDaily.BeanItem day) {
        selectedDay.setValue(day);
    }
}
