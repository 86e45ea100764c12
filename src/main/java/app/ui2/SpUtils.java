/*
 * Reads and writes strings in one private preferences file shared by every key.
 */
package app.ui2;

import android.content.Context;

/**
 * Strings kept in the app's preferences (the store PrefStore uses).
 */
public final class SpUtils {
    private static final String NAME = "app_prefs";

    private SpUtils() {
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string rather than null.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply saves in the background, so a failed write is not reported.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
