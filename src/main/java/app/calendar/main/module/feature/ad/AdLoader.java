package app.calendar.main.module.feature.ad;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdFacade;
import apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj.AdHelper;

/**
 * The feature screens' banner placement: handed on to {@link AdFacade} (started on first use); each loaded banner is
 * posted as the screen's ad result.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static void load(Activity activity, String adId, int width, int height, MutableLiveData<AdModels.AdResult> liveData) {
        MutableLiveData<AdHelper.AdResult> banner = new MutableLiveData<AdHelper.AdResult>() {
            @Override
            public void postValue(AdHelper.AdResult result) {
                liveData.postValue(new AdModels.AdResult(result.adId, result.view));
            }
        };
        AdFacade.init(activity.getApplication());
        AdFacade.loadBanner(activity, adId, width, height, banner);
    }
}
