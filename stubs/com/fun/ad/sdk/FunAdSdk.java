package com.fun.ad.sdk;

/** Stand-in for the FunAd aggregation SDK, which is not served: only its init-complete callback type is used. */
public final class FunAdSdk {

    private FunAdSdk() {
    }

    /** The SDK's callback for the end of its initialisation (its single method keeps its shrunk name). */
    public interface SdkInitializeCallback {
        void OooO00o();
    }
}
