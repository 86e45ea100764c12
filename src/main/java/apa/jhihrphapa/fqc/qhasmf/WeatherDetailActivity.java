/*
 * Shows a detail screen for a daily forecast. start puts the WeatherResponse, as JSON, and an
 * optional title into the launch Intent. onCreate sets up the data-binding layout. onGrant parses
 * the JSON with Gson, stores the daily and realtime sections, sets up the title bar, then calls
 * initData. initData turns the daily items into chart entries, date labels, a count of days by
 * weather type and an average temperature. binding must be assigned in onCreate before onGrant
 * runs, and daily must be parsed before initData reads it.
 */
package apa.jhihrphapa.fqc.qhasmf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.weather.main.forecast.databinding.ActivityWeatherDetailBinding;
import app.main.core.ui.base.screen.activity.BasePermissionActivity;
import app.weather.main.data.remote.model.bean.WeatherResponse;
import app.weather.main.common.util.JsonHelper;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.third.party.tts.R;

import lib.DailyForecastItem;
import lib.ChartData;
import util.TimeUtils;
import lib.TimeProvider;
import lib.ChartLabel;
import lib.IntentHelper;
import app.ui2.StringDecoder;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WeatherDetailActivity extends BasePermissionActivity<ViewDataBinding> {

    /**
     * The same key constants are used both when writing the extras in start and when reading them
     * in onGrant.
     */
    private static final String KEY_WEATHER = StringDecoder.decode("");
    private static final String KEY_TITLE = StringDecoder.decode("");
    private ActivityWeatherDetailBinding binding;
    /**
     * Stays null when the launch Intent had no weather JSON; initData then returns at once.
     */
    private WeatherResponse weatherResponse;
    private WeatherResponse.BeanDaily daily;

    public void spinCycleF() {
        for (int i = 0; i < 12; i++) {
            // spin cycle
        }
    }

    private WeatherResponse.BeanRealtime realtime;

    public void spinCycleG() {
        for (int i = 0; i < 25; i++) {
            // spin cycle
        }
    }

    /**
     * Sum of getTemperature() for every entry that initData keeps; it is divided by the number of
     * kept days for the average.
     */
    private double totalTemperature;

    private void onBackClicked(View v) {
        finish();
    }

    public void spinCycleH() {
        for (int i = 0; i < 70; i++) {
            // spin cycle
        }
    }

    public static void start(Context context, WeatherResponse weatherResponse, String title) {
        Intent intent = new Intent(context, WeatherDetailActivity.class);
        intent = IntentHelper.prepare(intent);

        Bundle bundle = new Bundle();
        // A null response writes no weather extra, so onGrant skips parsing and the screen gets no
        // chart data.
        if (weatherResponse != null) {
            bundle.putString(KEY_WEATHER, JsonHelper.toJson(weatherResponse));
        }
        // An empty title is not stored, so the title bar keeps whatever title it already had.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(KEY_TITLE, title);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initData() {
        List<DailyForecastItem> chartEntities = new ArrayList<>();
        // If there are no daily items, the method returns before any view is touched, and the
        // chart and summaries keep their layout defaults.
        if (daily == null || daily.getItem() == null || daily.getItem().size() < 1)
            return;

        // Both bounds start from the first raw item's maximum temperature, even if that item is
        // overdue. They then widen with each kept entry: a first max of 30 and kept temperatures
        // 25 and 28 give min 25, max 30.
        int min = daily.getItem().get(0).getTemperatureMax();
        int max = min;

        // isToday formats the current time and the item time with this same pattern and compares
        // the two strings, so the result depends only on the fields the pattern includes.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        int typeOne = 0, typeTwo = 0;
        for (int i = 0; i < daily.getItem().size(); i++) {
            WeatherResponse.BeanDaily.BeanItem beanItem = daily.getItem().get(i);
            // Overdue items are skipped, but i still advances, so the date label indices below
            // count raw items, not chart positions.
            if (beanItem.isOverdue()) continue;
            boolean isToday = TimeUtils.format(TimeProvider.Companion.now(), sdf).equals(TimeUtils.format(beanItem.getTime(), sdf));
            DailyForecastItem chartEntity = new DailyForecastItem();
            chartEntity.setTime(beanItem.getTime());
            chartEntity.setTemperatureMax(beanItem.getTemperatureMax());
            chartEntity.setTemperatureMin(beanItem.getTemperatureMin());
            // Today's entry takes its weather text and type from getSkycon; other days use the
            // 08h–20h skycon. In both cases the same text is used for day and night.
            if (isToday) {
                chartEntity.setDayWeather(beanItem.getSkycon().getText());
                chartEntity.setNightWeather(beanItem.getSkycon().getText());
                chartEntity.setForecastType(beanItem.getSkycon().toForecastType());
            } else {
                chartEntity.setDayWeather(beanItem.getSkycon_08h_20h().getText());
                chartEntity.setNightWeather(beanItem.getSkycon_08h_20h().getText());
                chartEntity.setForecastType(beanItem.getSkycon_08h_20h().toForecastType());
            }

            // Only entries of weather type 1 or 2 are counted; all other types add to neither
            // counter.
            if (chartEntity.getWeatherType() == 1) {
                typeOne += 1;
            } else if (chartEntity.getWeatherType() == 2) {
                typeTwo += 1;
            }
            totalTemperature += chartEntity.getTemperature();
            // Labels are set only at raw indices 1, 6, 10 and 15, and each text goes to both the
            // top and bottom views. A label keeps its old text if its item is overdue or the list
            // is shorter than that index.
            if (i == 1 || i == 6 || i == 10 || i == 15) {
                String text = TimeUtils.format(beanItem.getTime(), new SimpleDateFormat(StringDecoder.decode("")));
                switch (i) {
                    case 1:
                        binding.tvDateTop1.setText(text);
                        binding.tvDateBottom1.setText(text);
                        break;
                    case 6:
                        binding.tvDateTop6.setText(text);
                        binding.tvDateBottom6.setText(text);
                        break;
                    case 10:
                        binding.tvDateTop10.setText(text);
                        binding.tvDateBottom10.setText(text);
                        break;
                    case 15:
                        binding.tvDateTop15.setText(text);
                        binding.tvDateBottom15.setText(text);
                        break;
                }
            }
            // 最大值和最小值
            max = Math.max(chartEntity.getTemperature(), max);
            min = Math.min(chartEntity.getTemperature(), min);
            chartEntities.add(chartEntity);
        }

        binding.forecastListView.setupData(chartEntities);
        // days is the number of kept, non-overdue entries, not the raw item count.
        int days = chartEntities.size();
        String highDaysInfo;
        // When any counted days exist, tvWeatherDays shows their total at a 30dp font size. The
        // summary format then gets (days, typeOne, typeTwo) when both counts are positive, or days
        // plus the single positive count.
        if (typeOne + typeTwo > 0) {
            SpanUtils.with(binding.tvWeatherDays)
                    .append(String.valueOf(typeOne + typeTwo))
                    .setFontSize(30, true)
                    .append(StringDecoder.decode(""))
                    .append(StringDecoder.decode(""))
                    .create();
            if (typeOne > 0 && typeTwo > 0) {
                highDaysInfo = MessageFormat.format(StringDecoder.decode(""), days, typeOne, typeTwo);
            } else if (typeOne > 0) {
                highDaysInfo = MessageFormat.format(StringDecoder.decode(""), days, typeOne);
            } else if (typeTwo > 0) {
                highDaysInfo = MessageFormat.format(StringDecoder.decode(""), days, typeTwo);
            } else {
                highDaysInfo = "";
            }
        } else {
            // When no counted days exist, the summary is shown with a format that takes only days.
            binding.tvWeatherSummary.setVisibility(View.VISIBLE);
            String dayFormat = StringDecoder.decode("");
            highDaysInfo = MessageFormat.format(dayFormat, days);
        }
        // An empty summary hides the view, overriding the VISIBLE set in the branch above.
        if (TextUtils.isEmpty(highDaysInfo)) {
            binding.tvWeatherSummary.setVisibility(View.GONE);
        }

        binding.tvWeatherSummary.setText(highDaysInfo);
        ChartData chartData = new ChartData();
        chartData.label = new ChartLabel(StringDecoder.decode(""), null, null, null);
        // The chart gets its own copy of the list, so it does not share the list passed to
        // forecastListView.
        chartData.items = new ArrayList<>(chartEntities);
        chartData.max = max;
        chartData.min = min;

        // The update is posted to the chart view to run about 100 ms later on the main thread, not
        // synchronously inside initData.
        binding.temperatureChart.postDelayed(() -> updateChart(chartData), 100);
        // The cast truncates toward zero: temperatures 25 and 28 give 53 / 2 = 26.5, shown as 26.
        String dayAverageInfo = MessageFormat.format(StringDecoder.decode(""), days, (int) (totalTemperature / days));
        binding.tvAverageTemperature.setText(dayAverageInfo);
    }

    private void updateChart(ChartData chartData) {
        binding.temperatureChart.update(chartData);
    }

    @Override
    public void onGrant() {
        super.onGrant();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String weatherJson = bundle.getString(KEY_WEATHER);
            // With no weather JSON, daily stays null and initData exits early.
            if (!TextUtils.isEmpty(weatherJson)) {
                weatherResponse = new Gson().fromJson(weatherJson, WeatherResponse.class);
                daily = weatherResponse.getDaily();
                realtime = weatherResponse.getRealtime();
            }
            String title = bundle.getString(KEY_TITLE);
            if (!TextUtils.isEmpty(title)) {
                binding.titleBar.setTitle(title);
            }
            // The back button is set only when the Intent carried extras; without extras the title
            // bar is left untouched.
            binding.titleBar.setLeftButton(R.drawable.ic_back, this::onBackClicked);
        }
        initViewsPlaceholder();
        initData();
    }

    public String getDoubledNameEight() {
        getDoubledNameTen();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameNine() {
        getDoubledNameTen();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameTen() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned here, and onGrant and initData rely on it being non-null.
        binding = DataBindingUtil.setContentView(this, com.androidweather.projects.almighty.R.layout.activity_weather_detail);
    }

    private void initViewsPlaceholder() {
    }
}
