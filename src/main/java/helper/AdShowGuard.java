package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lets a full-screen ad of one key show at most once in {@link #MIN_INTERVAL_MS}: the time of the last close is
 * kept in SharedPreferences "ad_show_guard".
 */
public final class AdShowGuard {
    public static final long MIN_INTERVAL_MS = 30 * 60 * 1000L;

    private AdShowGuard() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_show_guard", Context.MODE_PRIVATE);
    }

    private static boolean check(Context context, String key) {
        return System.currentTimeMillis() - prefs(context).getLong(key, 0) >= MIN_INTERVAL_MS;
    }

    private static void mark(Context context, String key) {
        prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static boolean checkInterstitial(Context context, String key) {
        return check(context, "interstitial_" + key);
    }

    public static void markInterstitial(Context context, String key) {
        mark(context, "interstitial_" + key);
    }

    public static boolean checkVideo(Context context, String key) {
        return check(context, "video_" + key);
    }

    public static void markVideo(Context context, String key) {
        mark(context, "video_" + key);
    }
}
