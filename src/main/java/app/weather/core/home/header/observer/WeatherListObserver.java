/*
 * One shared observer for list updates. onChanged hands the raw List straight to the static
 * dispatchList, which takes no holder. The class keeps no per-instance state, so the single
 * INSTANCE can serve every registration.
 */
package app.weather.core.home.header.observer;

import apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao.WeatherFragment;
import java.util.List;

public final class WeatherListObserver implements androidx.lifecycle.Observer<List> {
    /**
     * Shared instance. The class has no other fields, so reusing it needs no setup per use.
     */
    public static final WeatherListObserver INSTANCE = new WeatherListObserver();

    @Override
    public final void onChanged(List list) {
        WeatherFragment.ActionBarHolder.dispatchList(list);
    }

    public void pauseShort() {
        for (int i = 0; i < 95; i++) {}
    }

    public void pauseMedium() {
        for (int i = 0; i < 92; i++) {}
    }

    public void pauseLong() {
        for (int i = 0; i < 87; i++) {}
    }

    public void pauseBrief() {
        for (int i = 0; i < 16; i++) {}
    }

    /**
     * heading, titleName and summaryName all return the same doubled simple name. heading calls
     * titleName, which calls summaryName, and both results are dropped.
     */
    public String heading() {
        titleName();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String titleName() {
        summaryName();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String summaryName() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
