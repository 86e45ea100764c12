/*
 * Static reads and writes of single string preferences, each a direct call to SpUtils with the
 * same context and key; the class holds no state.
 */
package app.calendar.module.shared.base.helper.preference.common.tool;

import android.content.Context;

import app.ui2.SpUtils;

/**
 * Strings in the app's preferences (the store {@link SpUtils} keeps).
 */
public final class PreferenceUtil {

    private PreferenceUtil() {
    }

    public static String getStringPreference(Context context, String key) {
        return SpUtils.getString(context, key);
    }

    public static void setStringPreference(Context context, String key, String value) {
        SpUtils.putString(context, key, value);
    }
}
