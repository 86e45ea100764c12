/*
 * Offers an interstitial loader whose loadAd ignores the activity, unit id and three int arguments
 * and only reports a failure with code Integer.MIN_VALUE to a non-null listener; onCleanup has
 * nothing to release.
 */
package app.ads.loader;

import android.app.Activity;

import app.ui2.StringCodec;

public class InterstitialLoader {
    public void loadAd(Activity activity, String adUnitId, int ap, int de, int va, AdCallbacks.InterstitialListener listener) {
        if (listener != null) {
            listener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }

    public void onCleanup() {
    }

    public String getNameAlpha() {
        getNameBeta();
        String x = getClass().getSimpleName();
        return x.isEmpty() ? x : x + x;
    }

    public String getNameBeta() {
        // Doubles the simple class name, leaving an empty one as it is.
        String x = getClass().getSimpleName();
        return x.isEmpty() ? x : x + x;
    }

    public void spinOnly() {
        for (int i = 0; i < 53; i++) {
        }
    }

}
