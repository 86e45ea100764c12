package app.weather.core.ui.forecast.daily.view;

/** What a day cell of the daily strip holds. */
public enum DayItemType {
    WEATHER
}
