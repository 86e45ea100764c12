package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle (openadsdk) SDK entry, which is not served: hands out the ad manager. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Stand-in for the Pangle SDK's ad manager. */
    public static class TTAdManager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative();
        }
    }
}
