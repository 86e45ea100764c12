/*
 * Base for per-type ad handlers: every load and show method fails by default through unsupported,
 * and every readiness check answers false. closeAd and setAdUserData do nothing. A subclass
 * overrides only the calls its ad type serves. settings reads ids through the shared AdSdkManager,
 * so a handler sees whatever AdSettings last saved.
 */
package app.ads.loader;

import android.app.Activity;
import android.app.Application;

import app.ads.loader.AdCallbacks.BannerAdListener;
import app.ads.loader.AdCallbacks.BannerListener;
import app.ads.loader.AdCallbacks.CloseListener;
import app.ads.loader.AdCallbacks.ErrorListener;
import app.ads.loader.AdCallbacks.ExpressAdCallback;
import app.ads.loader.AdCallbacks.FeedAdCallback;
import app.ads.loader.AdCallbacks.FullScreenAdListener;
import app.ads.loader.AdCallbacks.InterstitialAdListener;
import app.ads.loader.AdCallbacks.NativeAdListener;
import app.ads.loader.AdCallbacks.SplashAdListener;
import app.ads.loader.AdRequests.BannerRequest;
import app.ads.loader.AdRequests.CloseRequest;
import app.ads.loader.AdRequests.DrawRequest;
import app.ads.loader.AdRequests.FeedRequest;
import app.ads.loader.AdRequests.FeedShowRequest;
import app.ads.loader.AdRequests.InterstitialRequest;
import app.ads.loader.AdRequests.NativeRequest;
import app.ads.loader.AdRequests.RewardRequest;
import app.ads.loader.AdRequests.SplashRequestOptions;
import app.ui2.StringCodec;

/**
 * The handler of one ad type in {@link AdManager}. A call that its type does not serve answers the listener's
 * error, or false.
 */
public abstract class AdHandler {
    /**
     * Set by init and null until then. Nothing in this class reads it, so only subclasses depend
     * on init having run.
     */
    protected Application application;

    public void init(Application application) {
        this.application = application;
    }

    protected AdSettings settings(Activity activity) {
        // The manager is built from the first caller's application context and shared afterwards,
        // so any activity gives the same settings.
        return AdSdkManager.getInstance(activity).getSettings();
    }

    protected void unsupported(ErrorListener listener) {
        // Reports Integer.MIN_VALUE as the error code, with a message from StringCodec. The call
        // is synchronous, so the listener hears it before the load or show method returns. A null
        // listener throws NullPointerException.
        listener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
    }

    /**
     * Every default below ignores its activity and request; only the listener is touched.
     */
    public void loadBannerAd(Activity activity, BannerRequest request, BannerListener listener) {
        unsupported(listener);
    }

    public void loadInterstitialAd(Activity activity, InterstitialRequest request, InterstitialAdListener listener) {
        unsupported(listener);
    }

    public void loadRewardAd(Activity activity, RewardRequest request, ExpressAdCallback listener) {
        unsupported(listener);
    }

    public void loadNativeAd(Activity activity, NativeRequest request, FeedAdCallback listener) {
        unsupported(listener);
    }

    public void loadDrawAd(Activity activity, DrawRequest request, BannerAdListener listener) {
        unsupported(listener);
    }

    public void showBannerAd(Activity activity, FeedRequest request, FullScreenAdListener listener) {
        unsupported(listener);
    }

    public void showFeedAd(Activity activity, FeedShowRequest request, NativeAdListener listener) {
        unsupported(listener);
    }

    public void showNativeAd(Activity activity, CloseRequest request, CloseListener listener) {
        unsupported(listener);
    }

    public void showSplashAd(Activity activity, SplashRequestOptions request, SplashAdListener listener) {
        unsupported(listener);
    }

    /**
     * No default work, so it can be called on any handler without effect unless overridden.
     */
    public void closeAd(Activity activity, CloseRequest request) {
    }

    public void setAdUserData(String data) {
    }

    /**
     * A handler that overrides none of these checks always looks not ready and not loaded.
     */
    public boolean isFeedReady(Activity activity, FeedRequest request) {
        return false;
    }

    public boolean isBannerReady(Activity activity, BannerRequest request) {
        return false;
    }

    public boolean isCloseReady(Activity activity, CloseRequest request) {
        return false;
    }

    public boolean isFeedLoaded(Activity activity, FeedRequest request) {
        return false;
    }

    public boolean isSplashReady(Activity activity, SplashRequestOptions request) {
        return false;
    }

    public boolean isBannerLoaded(Activity activity, BannerRequest request) {
        return false;
    }
}
