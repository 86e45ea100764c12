package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.app.Activity;

import app.main.module.data.remote.model.ad.AdResult;
import helper.ArgCallback;

/**
 * Hosts a full-screen or reward video of one key: its state tells whether the loaded video passed its show check.
 */
public class VideoAdHost extends InterstitialAdHost {
    private final AdState adState = new AdState();

    public VideoAdHost(Activity activity, String adKey, ArgCallback owner) {
        super(activity, adKey, owner);
    }

    public AdState getAdState() {
        return adState;
    }

    static void onAdShown(VideoAdHost host) {
        report(host, AdResult.SHOWN);
    }

    public static class AdState {
        public boolean checkPassed;
    }
}
