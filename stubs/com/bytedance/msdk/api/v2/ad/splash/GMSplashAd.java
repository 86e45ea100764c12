package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import adstub.PlaceholderAd;

/**
 * Stand-in for the GroMore (msdk) SDK's splash ad, which is not served. It loads a placeholder ad for any non-empty
 * id (a timeout of 0 or less times out), shows it in the container, reports a click on it, a long press as a skip,
 * and dismisses it after {@link #SHOW_MS}.
 */
public class GMSplashAd {
    public static final long SHOW_MS = 5000;
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private boolean loaded;
    private View view;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.hasAd(adUnitId)) {
                callback.onSplashAdLoadFail(new AdError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG));
            } else if (slot.timeOut <= 0) {
                callback.onAdLoadTimeout();
            } else {
                loaded = true;
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            if (listener != null) listener.onAdShowFail(new AdError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG));
            return;
        }
        view = PlaceholderAd.view(activity);
        view.setOnClickListener(v -> listener.onAdClicked());
        view.setOnLongClickListener(v -> {
            close();
            listener.onAdSkip();
            return true;
        });
        container.addView(view);
        listener.onAdShow();
        View shown = view;
        PlaceholderAd.postDelayed(() -> {
            if (view == shown) {
                close();
                listener.onAdDismiss();
            }
        }, SHOW_MS);
    }

    private void close() {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return view == null ? null : new GMAdEcpmInfo();
    }

    public void destroy() {
        close();
        loaded = false;
    }
}
