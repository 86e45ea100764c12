/*
 * Names the two kinds of precipitation, rain and snow, in a nested enum.
 */
package app.weather.module.data.remote.forecast.entity;

/**
 * 降水
 */
public class Precipitation {
    public enum Type {
        RAIN,
        SNOW
    }
}
