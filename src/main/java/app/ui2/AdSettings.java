package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The launcher's settings, kept in SharedPreferences "ad_launch": whether it is on ("enabled"), how many launches
 * it lets pass between two ("limit") and the sequence of its targets ("sequence", comma-separated; see
 * {@link AdLauncher}).
 */
public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();

    private AdSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_launch", Context.MODE_PRIVATE);
    }

    public boolean isEnabled(Context context) {
        return prefs(context).getBoolean("enabled", false);
    }

    public int getLimit(Context context) {
        return prefs(context).getInt("limit", 0);
    }

    public int[] getSequence(Context context) {
        String sequence = prefs(context).getString("sequence", "");
        if (TextUtils.isEmpty(sequence)) {
            return new int[0];
        }
        String[] parts = sequence.split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }
}
