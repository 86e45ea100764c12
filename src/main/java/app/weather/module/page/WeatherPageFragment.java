/*
 * Builds one pager page in code, a scroll view with a large white temperature line above a 15-day
 * entry, and ties it to a city by position. bind drops the previous city's observer, looks the
 * city up in the view model and observes its weather, which showWeather writes as the formatted
 * realtime temperature. The entry opens the detail screen with the city's current weather, and
 * onParentResume retries a city whose last refresh failed.
 */
package app.weather.module.page;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.app.core.item.PagerItem;

import apa.jhihrphapa.fqc.qhasmf.WeatherDetailActivity;
import apa.jhihrphapa.fqc.widget.WeatherViewModel;
import app.weather.core.home.widget.RefreshState;
import app.ui2.AdKeySet;
import app.weather.module.city.CityWeather;
import app.weather.module.data.bean.remote.forecast.WeatherInfo;
import app.weather.module.view.WeatherScrollView;
import lib.PagerData;

/**
 * One city's weather page: its realtime weather and the entry to its 15-day forecast.
 */
public class WeatherPageFragment extends PagerItem {
    private final WeatherViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final AdKeySet adKeys;
    private final TextView realtimeText;
    private final TextView day15Entry;
    private CityWeather city;
    /**
     * Kept in a field so reset can remove the very instance that bind registered; a new lambda
     * would not match it.
     */
    private final Observer<WeatherInfo> infoObserver = this::showWeather;

    public WeatherPageFragment(Context context, WeatherViewModel viewModel, LifecycleOwner lifecycleOwner, AdKeySet adKeys) {
        super(context);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.adKeys = adKeys;
        WeatherScrollView scroll = new WeatherScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // setPadding takes raw pixels, so the 400 top gap varies in size across screen densities.
        content.setPadding(0, 400, 0, 0);
        realtimeText = new TextView(context);
        // setTextSize with one argument reads the size as scaled pixels.
        realtimeText.setTextSize(48);
        realtimeText.setTextColor(Color.WHITE);
        day15Entry = new TextView(context);
        day15Entry.setText("15-day forecast");
        day15Entry.setTextColor(Color.WHITE);
        day15Entry.setPadding(32, 32, 32, 32);
        day15Entry.setOnClickListener(v -> openDay15());
        content.addView(realtimeText);
        content.addView(day15Entry);
        scroll.addView(content);
        addView(scroll);
    }

    public TextView getDay15Entry() {
        return day15Entry;
    }

    @Override
    public void bind(PagerData data, int position) {
        // Runs first so a reused page stops observing the city it showed before.
        reset();
        city = viewModel.getCity(position);
        // No city at this position leaves the page blank.
        if (city != null) {
            // observe delivers an already loaded value right away, so a page bound after loading
            // shows the weather at once.
            city.getWeatherInfo().observe(lifecycleOwner, infoObserver);
        }
    }

    @Override
    public void reset() {
        if (city != null) {
            city.getWeatherInfo().removeObserver(infoObserver);
            city = null;
        }
        // Cleared so a reused page never shows the last city's temperature.
        realtimeText.setText("");
    }

    private void showWeather(WeatherInfo info) {
        // Null weather or no realtime part shows an empty line instead of throwing.
        realtimeText.setText(info == null || info.getRealtime() == null ? "" : info.getRealtime().getTemperatureFormat());
    }

    /** Opens the 15-day forecast of the page's city. */
    private void openDay15() {
        if (city != null) {
            // Passes whatever value is loaded now, which is null before the first successful
            // refresh.
            WeatherDetailActivity.start(getContext(), city.getWeatherInfo().getValue(), null);
        }
    }

    /** The screen holding the pages came back: reload a city whose weather failed to load. */
    public void onParentResume() {
        // Only a failure status triggers a reload; no status, refreshing or finished leave the
        // city alone.
        if (city != null && city.alertStatus.getValue() != null
                && city.alertStatus.getValue().getState() == RefreshState.REFRESH_FAILURE) {
            city.refresh();
        }
    }
}
