/*
 * Relays the pager's scroll hints to the fragment's SideslipAd_Hint, dropping any hint that comes
 * within 100 ms of the last one passed on.
 */
package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import app.weather.module.widget.linkage.pager.feed.LinkageViewPager;

class ScrollHintListener implements LinkageViewPager.OnScrollHintListener {
    public final WeatherFragment fragment;
    public ScrollHintListener(WeatherFragment fragment){
        this.fragment = fragment;
    }
    public long lastHintTime;


    @Override
    public void onScrollHint() {
        // abs keeps the throttle working if the wall clock moves back. lastHintTime starts at 0,
        // so the first hint passes.
        if (Math.abs(System.currentTimeMillis() - lastHintTime) > 100) {
            lastHintTime = System.currentTimeMillis();
            fragment.SideslipAd_Hint();
        }
    }




}
