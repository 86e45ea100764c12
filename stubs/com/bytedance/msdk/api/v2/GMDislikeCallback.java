package com.bytedance.msdk.api.v2;

/** Stand-in for the GroMore (msdk) SDK's dislike callback, which is not served. */
public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
