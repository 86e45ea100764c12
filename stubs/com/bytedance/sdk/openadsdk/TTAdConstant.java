package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (openadsdk) SDK's constants, which are not served. */
public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
