/*
 * Wraps one private SharedPreferences file that init must open first. Until init runs, and after
 * release, putString does nothing and getString returns the default.
 */
package apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, kept in SharedPreferences.
 */
public final class PrefStore {
    private static final String NAME = "app_prefs";
    private static SharedPreferences prefs;

    private PrefStore() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void release() {
        prefs = null;
    }

    public static void putString(String key, String value) {
        if (prefs != null) {
            // apply makes the value readable at once and writes it to disk in the background,
            // without reporting a failed write.
            prefs.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key, String def) {
        return prefs == null ? def : prefs.getString(key, def);
    }
}
