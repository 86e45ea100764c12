/*
 * Writes debug messages to the Android log under the fixed tag LogUtil.
 */
package common;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
