package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

import adstub.PlaceholderAd;

/**
 * Stand-in for the GroMore (msdk) SDK's native ad, which is not served: a placeholder express view; a long press
 * on it is the user's dislike (the dislike dialog shows and the first reason is picked).
 */
public class GMNativeAd {
    private final View expressView;

    public GMNativeAd(Context context) {
        expressView = PlaceholderAd.view(context);
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        expressView.setOnLongClickListener(v -> {
            callback.onShow();
            callback.onSelected(0, "Ad");
            return true;
        });
    }

    public View getExpressView() {
        return expressView;
    }
}
