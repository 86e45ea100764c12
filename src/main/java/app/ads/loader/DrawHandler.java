/*
 * Loads a draw ad with a new BannerLoader on each call, using the saved draw id. Every other call
 * keeps AdHandler's default.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.loader.AdCallbacks.BannerAdListener;
import app.ads.loader.AdRequests.DrawRequest;

/**
 * Type 8 (draw id): the draw (banner) ad.
 */
public class DrawHandler extends AdHandler {

    @Override
    public void loadDrawAd(Activity activity, DrawRequest request, BannerAdListener listener) {
        new BannerLoader().loadAd(activity, settings(activity).getDrawId(), listener);
    }
}
