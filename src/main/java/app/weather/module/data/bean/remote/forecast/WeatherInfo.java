package app.weather.module.data.bean.remote.forecast;

import app.weather.main.data.remote.model.bean.WeatherResponse;

/** A city's weather as the weather request answers it. */
public class WeatherInfo extends WeatherResponse {
}
