/*
 * Loads native feed ads for the settings' native id, asking a new KsNativeAdLoader on each call
 * for the request's count of ads and passing them to the listener.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.loader.AdCallbacks.FeedAdCallback;
import app.ads.loader.AdRequests.NativeRequest;

/**
 * Type 4 (native id): the Kuaishou native feed.
 */
public class NativeAdHandler extends AdHandler {

    @Override
    public void loadNativeAd(Activity activity, NativeRequest request, FeedAdCallback listener) {
        new KsNativeAdLoader().loadNativeAds(activity, settings(activity).getNativeId(), request.count, listener);
    }
}
