/*
 * Stand-in for the GroMore ad SDK's log helper (com.bytedance.msdk.adapter.util.Logger): only e(tag, msg), written
 * to android.util.Log.
 */
package com.bytedance.msdk.adapter.util;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
