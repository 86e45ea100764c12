/*
 * Lists sky conditions, each built with an icon resource and a precipitation flag wrapped in one
 * Skycon; of looks up the constant by another enum's name.
 */
package app.weather.module.model.sky.icon;

import com.androidweather.projects.almighty.R;

import app.weather.core.ui.forecast.daily.view.Skycon;

/** The sky conditions of the weather API (the names of WeatherResponse.Skycon), each with its icon. */
public enum SkyconType {
    /**
     * Only the rain and snow constants set the precipitation flag; all others share the clear
     * icon.
     */
    UNKNOWN(R.drawable.ic_skycon_clear, false),
    CLEAR_DAY(R.drawable.ic_skycon_clear, false), CLEAR_NIGHT(R.drawable.ic_skycon_clear, false),
    PARTLY_CLOUDY_DAY(R.drawable.ic_skycon_clear, false), PARTLY_CLOUDY_NIGHT(R.drawable.ic_skycon_clear, false),
    CLOUDY(R.drawable.ic_skycon_clear, false), FOG(R.drawable.ic_skycon_clear, false), WIND(R.drawable.ic_skycon_clear, false),
    LIGHT_RAIN(R.drawable.ic_skycon_rain, true), MODERATE_RAIN(R.drawable.ic_skycon_rain, true),
    HEAVY_RAIN(R.drawable.ic_skycon_rain, true), STORM_RAIN(R.drawable.ic_skycon_rain, true),
    LIGHT_SNOW(R.drawable.ic_skycon_snow, true), MODERATE_SNOW(R.drawable.ic_skycon_snow, true),
    HEAVY_SNOW(R.drawable.ic_skycon_snow, true), STORM_SNOW(R.drawable.ic_skycon_snow, true);

    private final Skycon logo;

    SkyconType(int resId, boolean precipitation) {
        this.logo = new Skycon(resId, precipitation);
    }

    public Skycon getLogo() {
        return logo;
    }

    /** The type of the same name, else UNKNOWN. */
    public static SkyconType of(Enum<?> skycon) {
        // Only a null argument gives UNKNOWN; any other is looked up by name, so the other enum's
        // LIGHT_RAIN maps to LIGHT_RAIN here.
        return skycon == null ? UNKNOWN : valueOf(skycon.name());
    }
}
