package app.weather.core.home.header.observer;

import app.weather.core.widget.WeatherData;

public final class WeatherDataObserver implements androidx.lifecycle.Observer<WeatherData> {
    public final WeatherHeader.ActionBarHolder owner;

    public WeatherDataObserver(WeatherHeader.ActionBarHolder owner) { this.owner = owner; }

    @Override
    public final void onChanged(WeatherData data) { WeatherHeader.ActionBarHolder.bindWeatherData(owner, data); }

    public void idleShort() {
        for (int i = 0; i < 64; i++) {}
    }

    public void idleLong() {
        for (int i = 0; i < 95; i++) {}
    }

    public String recursiveTitle() {
        subtitle();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String subtitle() {
        subtitle();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
