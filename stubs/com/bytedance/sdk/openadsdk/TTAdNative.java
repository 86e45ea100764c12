package com.bytedance.sdk.openadsdk;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Pangle (openadsdk) SDK's ad loader, which is not served: a full-screen video load answers a
 * placeholder ad for a non-empty code id, then reports the video cached (both cache callbacks, as the SDK does).
 */
public class TTAdNative {

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.hasAd(slot.codeId)) {
                listener.onError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** Stand-in for the Pangle SDK's full-screen video load listener. */
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
