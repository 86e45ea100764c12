package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import adstub.PlaceholderAd;

/** Stand-in for the Kuaishou ad SDK's loader, which is not served: the asked number of placeholder native ads. */
public class KsLoadManager {

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        PlaceholderAd.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG);
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsNativeAd());
            listener.onNativeAdLoad(ads);
        });
    }

    /** Stand-in for the Kuaishou SDK's native ad listener. */
    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }
}
