package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Pangle (openadsdk) SDK's full-screen video ad, which is not served. Showing puts a placeholder
 * over the activity; a click on it is a click on the download bar (the advertised app, "Ad", is then downloaded
 * and installed); a long press skips; after {@link #VIDEO_MS} the video completes and the ad closes.
 */
public class TTFullScreenVideoAd {
    public static final long VIDEO_MS = 5000;
    private TTAppDownloadListener downloadListener;
    private FullScreenVideoAdInteractionListener listener;
    private View view;

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        view = PlaceholderAd.view(activity);
        view.setOnClickListener(v -> {
            listener.onAdVideoBarClick();
            if (downloadListener != null) {
                downloadListener.onDownloadFinished(1, "Ad.apk", "Ad");
                downloadListener.onInstalled("Ad.apk", "Ad");
            }
        });
        view.setOnLongClickListener(v -> {
            listener.onSkippedVideo();
            close();
            return true;
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        listener.onAdShow();
        View shown = view;
        PlaceholderAd.postDelayed(() -> {
            if (view == shown) {
                listener.onVideoComplete();
                close();
            }
        }, VIDEO_MS);
    }

    private void close() {
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        listener.onAdClose();
    }

    /** Stand-in for the Pangle SDK's full-screen video interaction listener. */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
