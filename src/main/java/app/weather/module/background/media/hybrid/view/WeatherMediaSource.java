package app.weather.module.background.media.hybrid.view;

import app.weather.module.model.sky.icon.SkyconType;

/** The weather background to show: its kind, the sky and the picture's address. */
public class WeatherMediaSource {
    public final int type;
    public final SkyconType skycon;
    public final String url;

    public WeatherMediaSource(int type, SkyconType skycon, String url) {
        this.type = type;
        this.skycon = skycon;
        this.url = url;
    }
}
