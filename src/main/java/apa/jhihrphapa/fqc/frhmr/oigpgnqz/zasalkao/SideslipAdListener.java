/*
 * Keeps the fragment's ad view visibility and its mAdIsLoad flag in step with the sideslip ad's
 * load, close and error callbacks; that flag decides whether scroll hints schedule a re-show.
 */
package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import shared.AdListenerAdapter;

class SideslipAdListener extends AdListenerAdapter {
    public final WeatherFragment fragment;

    public SideslipAdListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        fragment.mSideslip_AdView.setShow(true);
        fragment.mAdIsLoad = true;
    }

    @Override
    public void onClose() {
        super.onClose();
        fragment.mAdIsLoad = false;
        fragment.mSideslip_AdView.setShow(false);
    }

    /**
     * On error only the flag drops; the view keeps whatever shown state it had.
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        fragment.mAdIsLoad = false;
    }
}
