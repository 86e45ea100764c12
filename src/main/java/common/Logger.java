/*
 * Wraps the Android log: debug and info take the caller's tag, and error logs a throwable with its
 * stack trace under the tag Logger.
 */
package common;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(Throwable e) {
        Log.e(Logger.class.getSimpleName(), e.getMessage(), e);
    }
}
