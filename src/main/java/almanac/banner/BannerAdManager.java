/*
 * Requests a banner through BannerAdLoader and turns the SDK's listener callbacks into LiveData
 * updates. Only a loaded view reaches the target; an error is only logged, and click, show and
 * close do nothing, so observers see no change when a load fails.
 */
package almanac.banner;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import almanac.ad.view.BannerAdLoader;
import app.ui2.AdLog;
import app.ui2.AdSdk;

/**
 * Loads a banner placement and posts its view to the given LiveData.
 */
public final class BannerAdManager {
    private BannerAdManager() {
    }

    public static void loadBanner(Activity activity, String unitId, float width, float height, MutableLiveData<View> target) {
        BannerAdLoader.loadBanner(activity, unitId, width, height, new AdSdk.BannerAdListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onError(int code, String msg) {
                AdLog.log(unitId + " " + code + " " + msg);
            }

            @Override
            public void onLoaded(View view) {
                // postValue works from any thread, so this holds whichever thread the SDK calls
                // back on; if two views arrive before the main thread runs, observers may see only
                // the later one.
                target.postValue(view);
            }
        });
    }
}
