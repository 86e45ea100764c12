package app.weather.core.api.model.forecast.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.weather.core.air.quality.level.AqiLevel;

/**
 * A city's forecast as the app's server gives it: one daily item per date ("yyyy-MM-dd").
 */
public class WeatherForecast {
    private BeanDaily daily;

    /** The daily item of the day that holds the given time, or null when the forecast has none. */
    public BeanDaily.BeanItem getToDayDaily(long millis) {
        if (daily == null || daily.items == null) {
            return null;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
        for (BeanDaily.BeanItem item : daily.items) {
            if (date.equals(item.date)) {
                return item;
            }
        }
        return null;
    }

    public static class BeanDaily {
        private List<BeanItem> items;

        public static class BeanItem {
            private String date;
            private BeanValue cloudrate;
            private BeanValue aqi;
            private int temperatureMin;
            private int temperatureMax;

            public BeanValue getCloudrate() {
                return cloudrate;
            }

            public BeanValue getAqi() {
                return aqi;
            }

            public int getTemperatureMin() {
                return temperatureMin;
            }

            public int getTemperatureMax() {
                return temperatureMax;
            }

            public AqiLevel getAqiEnum() {
                return aqi == null ? null : AqiLevel.of(aqi.value);
            }
        }

        /** A value and its words, e.g. the sky ("cloudrate") or the AQI. */
        public static class BeanValue {
            private int value;
            private String desc;

            public String getDesc() {
                return desc;
            }
        }
    }
}
