package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Baidu Mobads SDK's full-screen video ad, which is not served. A load answers a placeholder ad
 * for a non-empty id and reports its video downloaded; showing (on an activity) puts the placeholder over it, a
 * click is an ad click, a long press skips, and after {@link #VIDEO_MS} the video completes and the ad closes.
 */
public class FullScreenVideoAd {
    public static final long VIDEO_MS = 5000;
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private boolean ready;
    private View view;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.hasAd(adPlaceId)) {
                listener.onAdFailed(PlaceholderAd.NO_AD_MSG);
                return;
            }
            listener.onAdLoaded();
            ready = true;
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready || !(context instanceof Activity)) return;
        ready = false;
        view = PlaceholderAd.view(context);
        view.setOnClickListener(v -> listener.onAdClick());
        view.setOnLongClickListener(v -> {
            listener.onAdSkip(0.5f);
            close(0.5f);
            return true;
        });
        ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(view);
        listener.onAdShow();
        View shown = view;
        PlaceholderAd.postDelayed(() -> {
            if (view == shown) {
                listener.playCompletion();
                close(1f);
            }
        }, VIDEO_MS);
    }

    private void close(float ratio) {
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        listener.onAdClose(ratio);
    }

    /** Stand-in for the Baidu SDK's full-screen video listener. */
    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
