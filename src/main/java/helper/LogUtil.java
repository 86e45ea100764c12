package helper;

import android.util.Log;

/**
 * Logs to the Android log; an empty (hidden) format logs its arguments.
 */
public final class LogUtil {
    private static final String TAG = "Ad";

    private LogUtil() {
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format.isEmpty() ? java.util.Arrays.toString(args) : String.format(format, args));
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
