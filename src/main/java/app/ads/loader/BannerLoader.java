/*
 * Provides a banner loader whose loadAd never requests an ad and instead reports a failure
 * straight to the given listener, while release has no state to free. The label methods build a
 * string from the runtime class's simple name.
 */
package app.ads.loader;

import android.app.Activity;

import app.ui2.StringCodec;

public class BannerLoader {
    public void loadAd(Activity activity, String adUnitId, AdCallbacks.BannerAdListener listener) {
        // A null listener makes the call a no-op; otherwise the failure is delivered at once on
        // the caller's thread with code Integer.MIN_VALUE.
        if (listener != null) {
            listener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }

    public void release() {}

    public String getTagLabel() {
        getTagNameAlt();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getTagNameAlt() {
        getTagIdentifier();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    /**
     * Returns the simple name written twice, so BannerLoader becomes BannerLoaderBannerLoader; an
     * empty simple name, as for an anonymous subclass, is returned unchanged.
     */
    public String getTagIdentifier() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void spinFirst() {
        for (int i = 0; i < 71; i++) {
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 68; i++) {
        }
    }

    public void spinThird() {
        for (int i = 0; i < 44; i++) {
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 68; i++) {
        }
    }
}
