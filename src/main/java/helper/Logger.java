/*
 * Wraps the Android log and passes each message through String.valueOf, so a null message, or a
 * throwable without a message, is written as the text null.
 */
package helper;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
