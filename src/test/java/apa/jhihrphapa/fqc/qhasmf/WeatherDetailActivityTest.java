/*
 * Opens WeatherDetailActivity the way the app does, with a daily forecast built as JSON, and
 * checks its list, chart, day count, summary and title-bar back click. The open helper calls the
 * activity's start method, takes the intent it recorded on the application and launches it through
 * AppStart after the app's own start. It then lets 200 ms of posted work run. A last test checks
 * which data-binding mapper answers for two layouts.
 */
package apa.jhihrphapa.fqc.qhasmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.PageDataBinderMapper;
import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.TemperatureChartView;
import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.weather.core.ui.forecast.daily.view.DailyForecastView;
import app.weather.main.data.remote.model.bean.WeatherResponse;
import app.weather.main.layout.bindings.HeaderBinding;

import com.androidweather.projects.almighty.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherDetailActivityTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** Day 0 is yesterday (overdue); then one day a day, three of them rain and two snow. */
    private static WeatherResponse forecast(int days) {
        // Item i is timed at now + (i − 1) days, so item 0 is yesterday and marked overdue, and
        // item 1 is now. Highs are 20 + i and lows 10 + i. The rain and snow days (2, 5, 9, 11,
        // 14) all fall inside 16 days.
        StringBuilder items = new StringBuilder();
        long now = System.currentTimeMillis();
        for (int i = 0; i < days; i++) {
            String sky = i == 2 || i == 5 || i == 9 ? "LIGHT_RAIN" : i == 11 || i == 14 ? "HEAVY_SNOW" : "CLOUDY";
            items.append(i == 0 ? "" : ",").append("{\"time\":").append(now + (i - 1) * DAY)
                    .append(",\"overdue\":").append(i == 0).append(",\"temperatureMax\":").append(20 + i)
                    .append(",\"temperatureMin\":").append(10 + i).append(",\"skycon\":\"").append(sky)
                    .append("\",\"skycon_08h_20h\":\"").append(sky).append("\"}");
        }
        // The items are wrapped as the "item" array under "daily" and parsed with Gson.
        return new Gson().fromJson("{\"daily\":{\"item\":[" + items + "]}}", WeatherResponse.class);
    }

    /**
     * start records the intent on the application rather than launching it. getNextStartedActivity
     * takes it, and the assertion checks it targets this activity. Idling 200 ms moves the looper
     * clock, so work delayed up to that long has run.
     */
    private static WeatherDetailActivity open(WeatherResponse response) {
        Application app = RuntimeEnvironment.getApplication();
        WeatherDetailActivity.start(app, response, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), intent.getComponent().getClassName());
        WeatherDetailActivity activity = AppStart.start(WeatherDetailActivity.class, intent).get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return activity;
    }

    @Test
    public void showsTheDaysThatAreNotOverdue() {
        WeatherDetailActivity activity = open(forecast(16));
        DailyForecastView list = activity.findViewById(R.id.forecast_list_view);
        // 16 items minus the one overdue item gives 15 in both the list and the chart.
        assertEquals(15, list.getItems().size());
        TemperatureChartView chart = activity.findViewById(R.id.temperature_chart);
        assertEquals(15, chart.getItems().size());
        // three rain days and two snow days
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_weather_days)).getText().toString());
        // the summary's formats are hidden: it is empty, so it is hidden
        assertEquals(View.GONE, activity.findViewById(R.id.tv_weather_summary).getVisibility());

        ViewGroup titleBar = activity.findViewById(R.id.title_bar);
        // Clicking the title bar's first child finishes the activity.
        titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyDailyListLeavesTheScreenEmpty() {
        // With an empty item array, the list and chart are empty, and the day count is an empty
        // string rather than "0".
        WeatherDetailActivity activity = open(new Gson().fromJson("{\"daily\":{\"item\":[]}}", WeatherResponse.class));
        assertEquals(0, ((DailyForecastView) activity.findViewById(R.id.forecast_list_view)).getItems().size());
        assertEquals(0, ((TemperatureChartView) activity.findViewById(R.id.temperature_chart)).getItems().size());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_weather_days)).getText().toString());
    }

    @Test
    public void bindingsComeFromTheAppsMappers() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The header layout inflates to a HeaderBinding, and the home layout gives no binding at
        // all.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.apav6lzaama, null, false) instanceof HeaderBinding);
        assertNull(DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false));
        try {
            // A bare FrameLayout must make the mapper throw. AssertionError is not a
            // RuntimeException, so if nothing is thrown it escapes the catch and fails the test.
            new PageDataBinderMapper().getDataBinder(null, new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.apav6lzaama);
            throw new AssertionError("a view without its tag is bound");
        } catch (RuntimeException expected) {
            // the view is not this layout's root
        }
    }
}
