/*
 * A one-shot Timer task that re-shows the fragment's sideslip ad once its delay ends. Timer runs
 * tasks on its own background thread, so run only posts a SideslipAdRunnable through MainThread.
 */
package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import app.sdk.base.common.lib.util.MainThread;
import app.weather.core.home.header.observer.SideslipAdRunnable;

import java.util.TimerTask;

public class AdHintTask extends TimerTask {

    public final WeatherFragment weatherFragment;
    public AdHintTask(WeatherFragment fragment){
        this.weatherFragment = fragment;
    }

    private void showSideslipAd() {
        weatherFragment.mSideslip_AdView.setShow(true);

    }

    @Override
    public void run() {
        MainThread.post(new SideslipAdRunnable(this));

    }

    public static void showSideslipAdFor(AdHintTask task) {
        task.showSideslipAd();
    }
}
