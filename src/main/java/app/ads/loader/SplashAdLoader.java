/*
 * Describes a splash loader that never holds an ad: loadAd reports a failure with code
 * Integer.MIN_VALUE to a non-null listener, isReady and canShow return false for any input, and
 * onCleanup frees nothing. The name methods return the simple class name doubled.
 */
package app.ads.loader;

import android.app.Activity;

import app.ui2.StringCodec;

public class SplashAdLoader {
    /**
     * The activity is not kept.
     */
    public SplashAdLoader(Activity activity) {
    }

    public void loadAd(Activity activity, String adUnitId, AdCallbacks.SplashListener listener) {
        if (listener != null) {
            listener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }

    public boolean isReady() {
        return false;
    }

    public boolean canShow(Activity activity) {
        return false;
    }

    public void onCleanup() {
    }

    public String getNameOne() {
        getNameFour();
        String res = getClass().getSimpleName();
        return res.isEmpty() ? res : res + res;
    }

    public String getNameTwo() {
        getNameOne();
        String res = getClass().getSimpleName();
        return res.isEmpty() ? res : res + res;
    }

    public String getNameThree() {
        getNameOne();
        String res = getClass().getSimpleName();
        return res.isEmpty() ? res : res + res;
    }

    /**
     * End of the name chain: getNameTwo and getNameThree call getNameOne, which calls this method,
     * so the calls end here without a cycle.
     */
    public String getNameFour() {
        String res = getClass().getSimpleName();
        return res.isEmpty() ? res : res + res;
    }

    public void spinOne() {
        for (int i = 0; i < 85; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 69; i++) {
        }
    }

}
