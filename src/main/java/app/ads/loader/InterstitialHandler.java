/*
 * Loads an interstitial ad for the insert id read from the activity's settings, using a new
 * InterstitialLoader for each call that reports to the given listener.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.loader.AdCallbacks.InterstitialAdListener;
import app.ads.loader.AdRequests.InterstitialRequest;

/**
 * Type 1 (insert id): the interstitial.
 */
public class InterstitialHandler extends AdHandler {

    @Override
    public void loadInterstitialAd(Activity activity, InterstitialRequest request, InterstitialAdListener listener) {
        new InterstitialLoader().loadAd(activity, settings(activity).getInsertId(), 0, 0, 0, listener);
    }
}
