/*
 * A mutable record of one forecast day, filled through setters. getWeatherType returns the stored
 * forecast type unchanged, and getTemperature derives the mean from the stored maximum and
 * minimum.
 */
package lib;

/**
 * One day of the 15-day forecast as the detail screen shows it.
 */
public class DailyForecastItem {
    private long time;
    private int temperatureMax;
    private int temperatureMin;
    private String dayWeather;
    private String nightWeather;
    /**
     * Stays 0 until setForecastType is called, so a day that was never set reads as the third case
     * of getWeatherType.
     */
    private int forecastType;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public void setForecastType(int forecastType) {
        this.forecastType = forecastType;
    }

    /** The day's forecast type: 1 rain, 2 snow, 0 any other sky. */
    public int getWeatherType() {
        // No mapping is done here; the value is exactly what setForecastType stored.
        return forecastType;
    }

    /** The day's mean temperature. */
    public int getTemperature() {
        // Integer division truncates toward zero: a maximum of 7 and a minimum of 2 give 4, and a
        // maximum of -1 and a minimum of -4 give -5 / 2 = -2, not -3.
        return (temperatureMax + temperatureMin) / 2;
    }
}
