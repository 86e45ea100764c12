package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdController;

/**
 * Stand-in for the ad SDK side of the native ad placements (the ad issue joins these calls to AdFacade, whose
 * signatures they share): each load makes a plain placeholder ad, a view showing "Ad", and posts it as the SDK's
 * loaded callback would.
 */
public final class AdManager {

    private AdManager() {
    }

    public static View placeholder(Activity activity, String adId) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTag(adId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public static void loadNativeAd(Activity activity, String adId, float width, float height, MutableLiveData<View> liveData) {
        loadNative(activity, adId, width, height, liveData, null);
    }

    public static void loadNative(Activity activity, String adId, float width, float height, MutableLiveData<View> liveData,
                                  AdController.NativeAdListener listener) {
        activity.runOnUiThread(() -> liveData.postValue(placeholder(activity, adId)));
    }
}
