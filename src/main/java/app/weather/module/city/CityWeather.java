/*
 * Keeps one city's weather in LiveData fields that pages observe. refresh marks the status as
 * refreshing, requests the weather by the city's adcode through a shared client, and on a
 * successful answer with data publishes it and marks the status finished; any other answer sets a
 * failure status whose click calls refresh again. getDailyWeather reads the loaded value and picks
 * the daily item that falls on the same calendar day as a given time.
 */
package app.weather.module.city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.List;

import app.client.core.model.remote.response.bean.BaseResponse;
import app.sdk.base.common.lib.data.ApiRequest;
import app.weather.core.home.widget.RefreshState;
import app.weather.core.model.CityInfo;
import app.weather.main.data.remote.model.bean.WeatherResponse;
import app.weather.module.data.bean.remote.forecast.FloatingItem;
import app.weather.module.data.bean.remote.forecast.WeatherInfo;
import app.weather.module.status.bar.AlertStatus;
import app.weather.module.status.bar.BarState;
import okhttp3.OkHttpClient;
import shared.HttpSetup;
import shared.RequestCall;

/**
 * One kept city and its weather, loaded by the weather request ({@code weather?adcode=} at the app's API address).
 */
public class CityWeather {
    /**
     * One client serves every city, so all requests share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final CityInfo city;
    /** Null until the city's weather has loaded. */
    public final MutableLiveData<WeatherInfo> weatherInfo = new MutableLiveData<>(null);
    public final MutableLiveData<AlertStatus> alertStatus = new MutableLiveData<>();
    public final MutableLiveData<List<FloatingItem>> floatingItems = new MutableLiveData<>();
    /**
     * Starts out holding this very instance, so observers get the city itself at once.
     */
    public final MutableLiveData<CityWeather> cityWeather = new MutableLiveData<>(this);
    /**
     * The bar starts in the showing state until something sets it otherwise.
     */
    public final MutableLiveData<BarState> barState = new MutableLiveData<>(BarState.BAR_SHOW);

    public CityWeather(CityInfo city) {
        this.city = city;
    }

    public String getCityName() {
        return city.getName();
    }

    public boolean isLocated() {
        return city.isLocated();
    }

    public LiveData<WeatherInfo> getWeatherInfo() {
        return weatherInfo;
    }

    /** Loads the city's weather; the status line tells how it went, and a failed one reloads on a click. */
    public void refresh() {
        // Set before the request goes out, so observers can show progress while it runs; LiveData
        // setValue must run on the main thread.
        alertStatus.setValue(new AlertStatus(RefreshState.REFRESH_ING));
        // For adcode 110000 the address is the base URL followed by weather?adcode=110000.
        RequestCall call = new RequestCall(CLIENT, new HttpSetup().getBaseUrl() + "weather?adcode=" + city.getAdcode());
        new ApiRequest<WeatherInfo>(call, WeatherInfo.class).setListener((requestCall, response) -> {
            BaseResponse<WeatherInfo> result = (BaseResponse<WeatherInfo>) response;
            // Both the success flag and non-null data are needed; a successful answer without data
            // goes down the failure path.
            if (result.isSucceed() && result.getData() != null) {
                // The weather is published before the finished status, so an observer reacting to
                // the status already finds the new data.
                weatherInfo.setValue(result.getData());
                alertStatus.setValue(new AlertStatus(RefreshState.REFRESH_FINISH));
            } else {
                // The answer's message is wrapped in an exception so the failure status can carry
                // it.
                AlertStatus failure = new AlertStatus(RefreshState.REFRESH_FAILURE, new Exception(result.getMsg()));
                // Each click on the failure line starts a fresh request through the same path.
                failure.setOnClick(v -> refresh());
                alertStatus.setValue(failure);
            }
        }).execute();
    }

    /** The forecast of the day that holds the time, or null before the weather has loaded. */
    public WeatherResponse.BeanDaily.BeanItem getDailyWeather(long now) {
        WeatherInfo info = weatherInfo.getValue();
        // Any missing level of the loaded weather gives null instead of throwing.
        if (info == null || info.getDaily() == null || info.getDaily().getItem() == null) {
            return null;
        }
        // Items are checked in list order and the first on the same day wins; no match also gives
        // null.
        for (WeatherResponse.BeanDaily.BeanItem item : info.getDaily().getItem()) {
            if (sameDay(item.getTime(), now)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Compares year and day of year in the device's default time zone: 23:59 and 00:01 the next
     * morning differ, and 31 December and 1 January differ by year.
     */
    private static boolean sameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
