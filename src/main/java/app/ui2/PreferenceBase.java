package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's stored values (the same SharedPreferences file as PrefStore).
 */
public class PreferenceBase {
    private final SharedPreferences prefs;

    public PreferenceBase(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
