/*
 * Connects androidx.lifecycle observation of CityWeather to an action bar holder. Each onChanged
 * call passes the new value, together with the holder given at construction, to the static
 * dispatchWeatherData. Registering the observer is up to the caller.
 */
package app.weather.core.home.header.observer;

import apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao.WeatherFragment;
import app.weather.module.city.CityWeather;

public final class WeatherDataObserver implements androidx.lifecycle.Observer<CityWeather> {
    public final WeatherFragment.ActionBarHolder owner;

    public WeatherDataObserver(WeatherFragment.ActionBarHolder owner) { this.owner = owner; }

    @Override
    public final void onChanged(CityWeather data) { WeatherFragment.ActionBarHolder.dispatchWeatherData(owner, data); }

    public void idleShort() {
        for (int i = 0; i < 64; i++) {}
    }

    public void idleLong() {
        for (int i = 0; i < 95; i++) {}
    }

    /**
     * Calls subtitle and drops its result, then returns the doubled simple name
     * "WeatherDataObserverWeatherDataObserver".
     */
    public String recursiveTitle() {
        subtitle();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String subtitle() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
