/*
 * Logs under one tag. An empty format logs the argument list itself; otherwise String.format fills
 * the format, which throws on a bad format.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "App";

    private LogUtils() {
    }

    public static void logInfoFormat(String format, Object... args) {
        Log.i(TAG, format.isEmpty() ? String.valueOf(java.util.Arrays.asList(args)) : String.format(format, args));
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
