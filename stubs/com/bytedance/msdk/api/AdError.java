package com.bytedance.msdk.api;

/** Stand-in for the GroMore (msdk) SDK's AdError, which is not served: an error code and message. */
public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
