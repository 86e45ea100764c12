/*
 * Passes native ad requests to AdFacade after calling AdFacade.init with the activity's
 * Application on each request; loadNativeAd and loadNative differ only in that loadNative also
 * hands on a NativeAdListener. The ad view is delivered through the given MutableLiveData.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdController;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdFacade;

/**
 * The calendar's native ad placements: handed on to {@link AdFacade}, which is started on first use.
 */
public final class AdManager {

    private AdManager() {
    }

    public static void loadNativeAd(Activity activity, String adId, float width, float height, MutableLiveData<View> liveData) {
        AdFacade.init(activity.getApplication());
        AdFacade.loadNativeAd(activity, adId, width, height, liveData);
    }

    public static void loadNative(Activity activity, String adId, float width, float height, MutableLiveData<View> liveData,
                                  AdController.NativeAdListener listener) {
        AdFacade.init(activity.getApplication());
        AdFacade.loadNative(activity, adId, width, height, liveData, listener);
    }
}
