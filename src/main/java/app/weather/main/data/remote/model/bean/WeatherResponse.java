/*
 * Gson fills these fields by their names from the API's JSON. Renaming any field, including
 * skycon_08h_20h, or any Skycon constant stops that value from being read. BeanRealtime holds the
 * current state, BeanDaily the per-day list, and Skycon turns a sky code into a label and a type
 * of 0, 1 or 2.
 */
package app.weather.main.data.remote.model.bean;

import java.util.List;

/**
 * A city's forecast as the weather API answers it (read with Gson).
 */
public class WeatherResponse {
    private BeanRealtime realtime;
    private BeanDaily daily;

    public BeanRealtime getRealtime() {
        return realtime;
    }

    public BeanDaily getDaily() {
        return daily;
    }

    public static class BeanRealtime {
        private int temperature;
        private Skycon skycon;
        private WeatherBackground weatherBackground;

        public int getTemperature() {
            return temperature;
        }

        public app.weather.module.model.sky.icon.SkyconType getSkycon() {
            // Converts the raw code through SkyconType.of, so callers get the module's sky type
            // rather than this enum.
            return app.weather.module.model.sky.icon.SkyconType.of(skycon);
        }

        public String getTemperatureFormat() {
            // A temperature of 23 gives "23°"; a missing field reads as 0 and gives "0°".
            return temperature + "°";
        }

        public WeatherBackground getWeatherBackground() {
            // A missing background becomes a new empty one, with type 0 and a null url, so callers
            // can read it without a null check.
            return weatherBackground == null ? new WeatherBackground() : weatherBackground;
        }

        /** The picture behind the weather: its kind and address. */
        public static class WeatherBackground {
            private int type;
            private String url;

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class BeanDaily {
        /**
         * Null when the JSON has no item list, and getItem passes that null on.
         */
        private List<BeanItem> item;

        public List<BeanItem> getItem() {
            return item;
        }

        public static class BeanItem {
            private long time;
            private boolean overdue;
            private int temperatureMax;
            private int temperatureMin;
            private Skycon skycon;
            private Skycon skycon_08h_20h;

            public long getTime() {
                return time;
            }

            public boolean isOverdue() {
                return overdue;
            }

            public int getTemperatureMax() {
                return temperatureMax;
            }

            public int getTemperatureMin() {
                return temperatureMin;
            }

            /** The whole day's sky. */
            public Skycon getSkycon() {
                return skycon;
            }

            /** The sky from 08h to 20h. */
            public Skycon getSkycon_08h_20h() {
                return skycon_08h_20h;
            }
        }
    }

    /** The sky condition codes of the weather API; rain days are forecast type 1, snow days type 2. */
    public enum Skycon {
        /**
         * Gson matches these constant names against the API's code strings; an unknown code reads
         * as null.
         */
        CLEAR_DAY("Clear", 0), CLEAR_NIGHT("Clear", 0), PARTLY_CLOUDY_DAY("Partly cloudy", 0),
        PARTLY_CLOUDY_NIGHT("Partly cloudy", 0), CLOUDY("Cloudy", 0), FOG("Fog", 0), WIND("Wind", 0),
        LIGHT_RAIN("Light rain", 1), MODERATE_RAIN("Rain", 1), HEAVY_RAIN("Heavy rain", 1), STORM_RAIN("Storm", 1),
        LIGHT_SNOW("Light snow", 2), MODERATE_SNOW("Snow", 2), HEAVY_SNOW("Heavy snow", 2), STORM_SNOW("Snowstorm", 2);

        private final String text;
        private final int forecastType;

        Skycon(String text, int forecastType) {
            this.text = text;
            this.forecastType = forecastType;
        }

        public String getText() {
            return text;
        }

        /**
         * For example, HEAVY_SNOW gives 2, LIGHT_RAIN gives 1 and FOG gives 0.
         */
        public int toForecastType() {
            return forecastType;
        }
    }
}
