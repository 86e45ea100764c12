/*
 * Ties one interstitial key to an activity and an owner callback. Each outcome (check failed,
 * closed, failed) is wrapped in an AdResult with no view, stored in a LiveData and then passed to
 * the owner. postAction runs work on the main thread through MainThread.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.main.module.data.remote.model.ad.AdResult;
import app.sdk.base.common.lib.util.MainThread;
import helper.ArgCallback;
import helper.NoArgCallback;

/**
 * Hosts the interstitial of one key in an activity and tells its owner what became of it.
 */
public class InterstitialAdHost {
    private final Activity activity;
    private final String adKey;
    private final ArgCallback owner;
    private final MutableLiveData<AdResult> adInfo = new MutableLiveData<>();

    public InterstitialAdHost(Activity activity, String adKey, ArgCallback owner) {
        this.activity = activity;
        this.adKey = adKey;
        this.owner = owner;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdKey() {
        return adKey;
    }

    public void postAction(NoArgCallback action) {
        MainThread.post(action::call);
    }

    static void report(InterstitialAdHost host, int status) {
        AdResult result = new AdResult(status, null);
        // LiveData.setValue must run on the main thread, so callers of report must already be on
        // it, for example through postAction; the LiveData is set before the owner hears of the
        // result.
        host.adInfo.setValue(result);
        host.owner.call(result);
    }

    static MutableLiveData<AdResult> getAdInfo(InterstitialAdHost host) {
        return host.adInfo;
    }

    static void onCheckFailed(InterstitialAdHost host) {
        report(host, AdResult.CHECK_FAILED);
    }

    static void onAdClosed(InterstitialAdHost host) {
        report(host, AdResult.CLOSED);
    }

    static void onAdFailed(InterstitialAdHost host) {
        report(host, AdResult.FAILED);
    }
}
