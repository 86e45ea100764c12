/*
 * Writes debug and info lines under the tag App; log turns a null message into the text null,
 * while debug and info pass it unchanged.
 */
package app.ui2;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    private static final String TAG = "App";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
