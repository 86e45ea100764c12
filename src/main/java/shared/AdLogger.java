/*
 * Logs ad events at info level and ad errors at warn level under the tag AdLogger; an error line
 * joins the event, the code and the message with spaces.
 */
package shared;

import android.util.Log;

/**
 * Logs ad events to the Android log.
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logError(String event, int code, String msg) {
        Log.w(TAG, event + " " + code + " " + msg);
    }
}
