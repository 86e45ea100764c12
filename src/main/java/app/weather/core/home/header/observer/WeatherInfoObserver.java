/*
 * Forwards each WeatherInfo sent to this androidx Observer to the static
 * WeatherFragment.ActionBarHolder.dispatchWeatherInfo, paired with the holder fixed at
 * construction. Because an instance is bound to one holder, each holder needs its own observer.
 */
package app.weather.core.home.header.observer;

import apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao.WeatherFragment;
import app.weather.module.data.bean.remote.forecast.WeatherInfo;

public final class WeatherInfoObserver implements androidx.lifecycle.Observer<WeatherInfo> {
    public final WeatherFragment.ActionBarHolder owner;

    public WeatherInfoObserver(WeatherFragment.ActionBarHolder owner) { this.owner = owner; }

    @Override
    public final void onChanged(WeatherInfo info) {
        WeatherFragment.ActionBarHolder.dispatchWeatherInfo(owner, info);
    }

    public void spinOnce() {
        for (int i = 0; i < 18; i++) {}
    }

    public void spinTwice() {
        for (int i = 0; i < 36; i++) {}
    }

    public void spinThrice() {
        for (int i = 0; i < 30; i++) {}
    }

    public void prepare() {
        for (int i = 0; i < 54; i++) {}
        spinOnce();
    }

    /**
     * Gives the same result as groupLabel, the simple name doubled as
     * "WeatherInfoObserverWeatherInfoObserver". The value of the earlier groupLabel call is
     * discarded.
     */
    public String itemKey() {
        groupLabel();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    /**
     * An empty simple name is returned as it is, since doubling it would give the same empty
     * string.
     */
    public String groupLabel() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
