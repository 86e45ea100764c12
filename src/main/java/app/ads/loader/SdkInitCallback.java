/*
 * Bridges the FunAdSdk initialization callback to AdSdkInitializer: when the SDK calls OooO00o,
 * the stored initializer is handed to the static AdSdkInitializer.onSdkInitialized. The other
 * methods never touch the initializer; the tag methods build doubled strings from the class's
 * simple name.
 */
package app.ads.loader;

import com.fun.ad.sdk.FunAdSdk;

public final class SdkInitCallback implements FunAdSdk.SdkInitializeCallback {
    /**
     * Set by the constructor and passed back unchanged on completion, so a null given here reaches
     * onSdkInitialized as null.
     */
    public AdSdkInitializer initializer;

    public SdkInitCallback(AdSdkInitializer initializer) {
        this.initializer = initializer;
    }

    /**
     * The only SDK callback overridden; since onSdkInitialized is static, the initializer goes in
     * as its argument.
     */
    @Override
    public final void OooO00o() {
        AdSdkInitializer.onSdkInitialized(this.initializer);
    }

    public void retryInit() {
        waitForInit();
        for (int i = 0; i < 60; i++) {
        }
    }

    public void waitForInit() {
        for (int i = 0; i < 96; i++) {
        }
    }

    public void spinAlpha() {
        for (int i = 0; i < 42; i++) {
        }
    }

    public void spinBeta() {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void spinGamma() {
        for (int i = 0; i < 13; i++) {
        }
    }

    public String getTagNameOne() {
        getTagNameTwo();
        String b = getClass().getSimpleName();
        return b.isEmpty() ? b : b + b;
    }

    public String getTagNameTwo() {
        getTagNameThree();
        String c = getClass().getSimpleName();
        return c.isEmpty() ? c : c + c;
    }

    public String getTagNameThree() {
        String b = getClass().getSimpleName();
        return b.isEmpty() ? b : b + b;
    }
}
