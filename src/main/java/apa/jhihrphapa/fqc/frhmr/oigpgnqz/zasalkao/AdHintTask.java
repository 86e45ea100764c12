package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import app.sdk.common.base.lib.util.MainThread;

import java.util.TimerTask;

class AdHintTask extends TimerTask {

    public final WeatherFragment weatherFragment;
    public AdHintTask(WeatherFragment fragment){
        this.weatherFragment = fragment;
    }

    private void showSideslipAd() {
        weatherFragment.mSideslip_AdView.setShow(true);

    }

    @Override
    public void run() {
        MainThread.post(new SideslipAdShowRunnable(this));

    }

    public static void showSideslipAdFor(AdHintTask task) {
        task.showSideslipAd();
    }
}
