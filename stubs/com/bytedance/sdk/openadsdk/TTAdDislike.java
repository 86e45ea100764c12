package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (openadsdk) SDK's dislike types, which are not served. */
public interface TTAdDislike {

    /** Stand-in for the Pangle SDK's dislike callback. */
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
