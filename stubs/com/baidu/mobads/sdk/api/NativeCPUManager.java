package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Baidu Mobads SDK's content (CPU) feed, which is not served: a load answers the asked number of
 * placeholder content views, or an error for an empty app id.
 */
public class NativeCPUManager {
    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    public CPUAdRequest request;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMs) {
    }

    public void loadAd(int count, int channelId, boolean refresh) {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.hasAd(appSid)) {
                listener.onAdError(PlaceholderAd.NO_AD_MSG, PlaceholderAd.NO_AD);
                return;
            }
            List<View> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(PlaceholderAd.view(context));
            listener.onAdLoaded(ads);
        });
    }

    /** Stand-in for the Baidu SDK's content feed listener. */
    public interface CPUAdListener {
        void onAdLoaded(List<View> ads);

        void onAdError(String message, int errorCode);
    }
}
