package app.weather.core.air.quality.level;

/**
 * The air quality bands of an AQI value, each up to its upper bound.
 */
public enum AqiLevel {
    good(50), satisfactory(100), moderate(200), poor(300), severe(Integer.MAX_VALUE);

    private final int upTo;

    AqiLevel(int upTo) {
        this.upTo = upTo;
    }

    public static AqiLevel of(int aqi) {
        for (AqiLevel level : values()) {
            if (aqi <= level.upTo) {
                return level;
            }
        }
        return severe;
    }
}
