/*
 * Wraps one GMSplashAd and turns its load and display events into calls on the app's
 * SplashAdListener. loadAd releases any earlier ad, creates a new one, attaches the display
 * listener, builds a splash slot and starts loading with a load callback. showAd then places the
 * ad in a ViewGroup, and destroyAd releases it. Both callback objects read the shared splashAd
 * field when an event arrives, so they act on whatever ad the wrapper holds at that moment.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ads.loader.AdCallbacks.SplashAdListener;
import app.ads.util.ScreenUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ui2.StringCodec;

public class SplashAdWrapper {
    /**
     * Null before the first loadAd and after destroyAd; each loadAd replaces it.
     */
    public GMSplashAd splashAd;

    private GMSplashAdListener createShowListener(SplashAdListener listener) {
        // Every callback checks the listener for null, so a null SplashAdListener is accepted and
        // its events are dropped.
        return new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (listener != null) listener.onAdShow(showEcpm);
            }

            @Override
            public void onAdShowFail(AdError adError) {
                if (listener != null) listener.onError(adError.code, adError.message);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {//关闭广告
                // The SDK's dismiss event reaches the listener as onAdTimeOver.
                if (listener != null) listener.onAdTimeOver();
            }

            @Override
            public void onAdSkip() {
                if (listener != null) listener.onAdSkip();
            }
        };
    }

    private GMSplashAdLoadCallback createLoadCallback(Context context, SplashAdListener listener) {
        return new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Success is judged by the field, not by the SDK event alone. If destroyAd cleared
                // the ad before loading finished, the listener gets Integer.MIN_VALUE and an empty
                // message instead of onAdLoaded.
                if (splashAd == null) {
                    if (listener != null) listener.onError(Integer.MIN_VALUE, "");
                } else {
                    if (listener != null) listener.onAdLoaded(7, null);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (listener != null) listener.onTimeout();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // A null error falls back to Integer.MAX_VALUE and this fixed message, which keeps
                // it apart from the Integer.MIN_VALUE used when the ad is missing.
                String message = StringCodec.decode("ACF+AC50");
                int code = Integer.MAX_VALUE;
                if (adError != null) {
                    code = adError.code;
                    message = adError.message;
                }
                if (listener != null) listener.onError(code, message);
            }

        };
    }

    public boolean showAd(ViewGroup viewGroup, Object obj) {
        // A true result only means the ad was handed to the container; whether it actually
        // displayed arrives later through onAdShow or onAdShowFail.
        if (viewGroup != null && splashAd != null) {
            splashAd.showAd(viewGroup);
            return true;
        } else {
            return false;
        }
    }

    public void destroyAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        // The field is cleared even when it was already null, so destroyAd can be called
        // repeatedly.
        this.splashAd = null;
    }

    public void loadAd(Activity activity, String adId, int timeOutMs, ViewGroup container, SplashAdListener listener) {
        // The earlier ad is destroyed first, so one wrapper never holds two ads.
        destroyAd();
        this.splashAd = new GMSplashAd(activity, adId);
        splashAd.setAdSplashListener(createShowListener(listener));
        // timeOutMs goes to the slot's setTimeOut, and a load timeout from the SDK is forwarded as
        // onTimeout.
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(timeOutMs)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setImageAdSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity))
                .build();
        splashAd.loadAd(slotSplash, createLoadCallback(activity, listener));
    }

    public String getTagA() {
        // Each getTag method returns SplashAdWrapperSplashAdWrapper; the calls to getTagC and
        // getTagD only recompute and drop the same value.
        getTagD();
        String adfinished = this.getClass().getSimpleName();

        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String getTagB() {
        getTagC();
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String getTagC() {
        getTagD();
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String getTagD() {
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public void spinA() {
        // An empty counting loop that changes no state, run 52 times here and 98 times in spinB.
        int finished = 52;
        for (int finish3 = 0; finish3 < finished; finish3++) {
        }
    }

    public void spinB() {
        int finished = 98;
        for (int finish3 = 0; finish3 < finished; finish3++) {
        }
    }
}
