package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Pangle (openadsdk) SDK's express ad, which is not served: a placeholder express view; a long
 * press on it is the user's dislike (the dislike dialog shows and the first reason is picked).
 */
public class TTNativeExpressAd {
    private final View expressView;

    public TTNativeExpressAd(Context context) {
        expressView = PlaceholderAd.view(context);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        expressView.setOnLongClickListener(v -> {
            callback.onShow();
            callback.onSelected(0, "Ad", false);
            return true;
        });
    }

    public View getExpressAdView() {
        return expressView;
    }
}
