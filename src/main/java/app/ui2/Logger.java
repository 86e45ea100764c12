/*
 * Writes one debug line to the Android log under the given tag.
 */
package app.ui2;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
