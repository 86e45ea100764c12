/*
 * Writes ad messages to the debug log under one fixed tag.
 */
package app.ui2;

import android.util.Log;

/**
 * The ad log.
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
