/*
 * Groups the listener interfaces of the ad code. Every interface except DislikeCallback extends
 * ErrorListener, and apart from onError each added method has an empty default. The splash,
 * banner, feed and SplashAd families differ only in which load, show, click and close events they
 * receive. BannerListener extends SplashListener and NativeAdListener reuses FeedListener.
 */
package app.ads.loader;

import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.List;

import app.ui2.AdItem;

/**
 * The listeners of the ad loaders and of {@link AdManager} (one set: the manager's listeners are these).
 * Each answers an error; the other callbacks do nothing unless a listener overrides them.
 */
public interface AdCallbacks {

    /**
     * Since onError is the only abstract method in every interface that extends this one, a lambda
     * taking code and message can serve as any of them.
     */
    interface ErrorListener {
        void onError(int code, String msg);
    }

    interface InterstitialListener extends ErrorListener {
    }

    interface InterstitialAdListener extends InterstitialListener {
    }

    interface BannerAdListener extends ErrorListener {
    }

    interface ExpressAdCallback extends ErrorListener {
    }

    interface CloseListener extends ErrorListener {
    }

    interface FullScreenAdListener extends ErrorListener {
    }

    /**
     * Stands apart from ErrorListener; its one method has no default and must be implemented.
     */
    interface DislikeCallback {
        void onClosed();
    }

    interface FeedAdCallback extends ErrorListener {
        default void onAdsLoaded(List<AdItem> items) {
        }
    }

    interface SplashListener extends ErrorListener {
        default void onLoaded() {
        }

        default void onCached() {
        }

        default void onShow(Object info) {
        }

        default void onAdClicked() {
        }

        default void onAdDismiss() {
        }

        default void onAdSkip() {
        }
    }

    interface BannerListener extends SplashListener {
        default void onVideoCached() {
        }

        default void onAdShow(Object info) {
        }
    }

    interface FeedListener extends ErrorListener {
        default void onLoaded(View adView) {
        }

        default void onExposure(Object info) {
        }

        default void onClick() {
        }

        default void onClosed() {
        }
    }

    interface NativeAdListener extends FeedListener {
    }

    interface SplashAdListener extends ErrorListener {
        default void onAdLoaded(int platform, Object ad) {
        }

        default void onTimeout() {
        }

        /**
         * Takes the ad SDK's GMAdEcpmInfo rather than the plain Object of SplashListener.onShow.
         */
        default void onAdShow(GMAdEcpmInfo info) {
        }

        default void onAdClicked() {
        }

        default void onAdTimeOver() {
        }

        default void onAdSkip() {
        }
    }
}
