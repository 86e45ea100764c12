/*
 * Maps a layout id to its binding for the weather detail module. Only activity_weather_detail is
 * recognized, and it is wrapped as an ActivityWeatherDetailBinding.
 */
package app.weather.main.feature.detail.panel.component;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.main.forecast.databinding.ActivityWeatherDetailBinding;

import com.androidweather.projects.almighty.R;

/**
 * The weather detail module's binder mapper: the 15-day detail screen.
 */
public class PanelBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_weather_detail) {
            return new ActivityWeatherDetailBinding(component, view);
        }
        // Any other layout id gets null.
        return null;
    }
}
