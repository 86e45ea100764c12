package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstub.PlaceholderAd;

/** Stand-in for the Baidu Mobads SDK's native feed loader, which is not served: one placeholder ad per load. */
public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.hasAd(adPlaceId)) {
                listener.onNoAd(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG);
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse()));
            }
        });
    }

    /** Stand-in for the Baidu SDK's feed listener. */
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
