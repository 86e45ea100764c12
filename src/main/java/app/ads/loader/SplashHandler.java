/*
 * Loads a splash ad for the settings' splash id through one SplashAdWrapper kept by the handler,
 * and shows the ad in the request's container as soon as it has loaded. The wrapper is shared
 * state: showSplashAd fills it, isSplashReady reads its ad and closeAd destroys it, so all three
 * must be called on the same handler instance. Every callback is relayed to the caller's listener
 * unchanged.
 */
package app.ads.loader;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import app.ads.loader.AdCallbacks.SplashAdListener;
import app.ads.loader.AdRequests.SplashRequestOptions;

/**
 * Type 2 (splash id): the GroMore splash, shown in the request's container as soon as it has loaded.
 */
public class SplashHandler extends AdHandler {
    /**
     * Kept for the handler's whole life, so readiness checks and closing act on the ad from the
     * last load.
     */
    private final SplashAdWrapper wrapper = new SplashAdWrapper();

    @Override
    public void showSplashAd(Activity activity, SplashRequestOptions request, SplashAdListener listener) {
        wrapper.loadAd(activity, settings(activity).getSplashId(), request.timeOutMs, request.container,
                new SplashAdListener() {
                    @Override
                    public void onAdLoaded(int platform, Object ad) {
                        listener.onAdLoaded(platform, ad);
                        // The caller hears onAdLoaded before showing starts.
                        wrapper.showAd(request.container, ad);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listener.onError(code, msg);
                    }

                    @Override
                    public void onTimeout() {
                        listener.onTimeout();
                    }

                    @Override
                    public void onAdShow(GMAdEcpmInfo info) {
                        listener.onAdShow(info);
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onAdTimeOver();
                    }

                    @Override
                    public void onAdSkip() {
                        listener.onAdSkip();
                    }
                });
    }

    @Override
    public boolean isSplashReady(Activity activity, SplashRequestOptions request) {
        // Ready as soon as the wrapper holds an ad object, whether or not that ad has been shown.
        return wrapper.splashAd != null;
    }

    @Override
    public void closeAd(Activity activity, AdRequests.CloseRequest request) {
        wrapper.destroyAd();
    }
}
