package app.ui2;

import android.util.Log;

/**
 * Logs to the Android log.
 */
public final class Logger3 {
    private static final String TAG = "App";

    private Logger3() {
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
