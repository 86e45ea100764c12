package app.calendar.main.module.feature.ad;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.common.AdManager;

/**
 * Stand-in for the ad SDK side of the feature screens' ad placement (the ad issue joins it to AdFacade.loadBanner,
 * whose shape it shares): loads a plain placeholder ad, a view showing "Ad", and posts it as the SDK's loaded
 * callback would.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static void load(Activity activity, String adId, int width, int height, MutableLiveData<AdModels.AdResult> liveData) {
        activity.runOnUiThread(() -> liveData.postValue(new AdModels.AdResult(adId, AdManager.placeholder(activity, adId))));
    }
}
