/*
 * Holds typed references to the detail screen's views. Each view is found once by id under the
 * root in the constructor and kept in a final field. The screen has a title bar, four top and four
 * bottom date labels, the daily strip, two weather text lines, a temperature chart and an average
 * temperature label.
 */
package app.weather.main.forecast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.TemperatureChartView;
import app.calendar.client.main.core.widget.custom.view.titlebar.TitleBar;
import app.weather.core.ui.forecast.daily.view.DailyForecastView;

import com.androidweather.projects.almighty.R;

/** Binding of layout activity_weather_detail. */
public class ActivityWeatherDetailBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvDateTop1;
    public final TextView tvDateTop6;
    public final TextView tvDateTop10;
    public final TextView tvDateTop15;
    /**
     * This DailyForecastView takes 56dp of width per day, so its width grows with the number of
     * days set.
     */
    public final DailyForecastView forecastListView;
    public final TextView tvDateBottom1;
    public final TextView tvDateBottom6;
    public final TextView tvDateBottom10;
    public final TextView tvDateBottom15;
    public final TextView tvWeatherDays;
    public final TextView tvWeatherSummary;
    public final TemperatureChartView temperatureChart;
    public final TextView tvAverageTemperature;

    public ActivityWeatherDetailBinding(DataBindingComponent component, View root) {
        // The last argument is the count of observed local fields; this binding observes none.
        super(component, root, 0);
        // findViewById gives null for an id missing under this root, and a view of a type other
        // than the field's fails here with a ClassCastException.
        titleBar = root.findViewById(R.id.title_bar);
        tvDateTop1 = root.findViewById(R.id.tv_date_top_1);
        tvDateTop6 = root.findViewById(R.id.tv_date_top_6);
        tvDateTop10 = root.findViewById(R.id.tv_date_top_10);
        tvDateTop15 = root.findViewById(R.id.tv_date_top_15);
        forecastListView = root.findViewById(R.id.forecast_list_view);
        tvDateBottom1 = root.findViewById(R.id.tv_date_bottom_1);
        tvDateBottom6 = root.findViewById(R.id.tv_date_bottom_6);
        tvDateBottom10 = root.findViewById(R.id.tv_date_bottom_10);
        tvDateBottom15 = root.findViewById(R.id.tv_date_bottom_15);
        tvWeatherDays = root.findViewById(R.id.tv_weather_days);
        tvWeatherSummary = root.findViewById(R.id.tv_weather_summary);
        temperatureChart = root.findViewById(R.id.temperature_chart);
        tvAverageTemperature = root.findViewById(R.id.tv_average_temperature);
    }
}
