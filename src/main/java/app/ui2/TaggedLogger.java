package app.ui2;

import android.util.Log;

import java.util.Arrays;

/**
 * Logs to the Android log: through static calls, or through a tagged logger whose recorder logs a format with its
 * arguments.
 */
public final class TaggedLogger {
    private static final String TAG = "App";
    private final String tag;

    private TaggedLogger(String tag) {
        this.tag = tag;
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

    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public TaggedLogger getRecorder() {
        return this;
    }

    public void log(String format, Object... args) {
        Log.d(tag, format.isEmpty() ? Arrays.toString(args) : String.format(format, args));
    }
}
