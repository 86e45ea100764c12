/*
 * Reads and writes the ad settings through one private preferences file. Each getInstance() builds
 * a new provider, but all of them see the same stored values. Each getter answers an empty string
 * for a key that was never saved.
 */
package app.sdk.core.module.base.config.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad configuration, kept in SharedPreferences "ad_config": the content feed's user id ("user_id"), placement
 * ("placement_id") and sub-channel ("sub_channel_id").
 */
public final class AdConfigProvider {
    private final Config config;

    private AdConfigProvider(Context context) {
        this.config = new Config(context.getSharedPreferences("ad_config", Context.MODE_PRIVATE));
    }

    /**
     * A new object on every call; no instance is cached.
     */
    public static AdConfigProvider getInstance(Context context) {
        return new AdConfigProvider(context);
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private final SharedPreferences prefs;

        Config(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getUserId() {
            return prefs.getString("user_id", "");
        }

        public void setUserId(String userId) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a following getUserId() already sees it.
            prefs.edit().putString("user_id", userId).apply();
        }

        public String getPlacementId() {
            return prefs.getString("placement_id", "");
        }

        public String getSubChannelId() {
            return prefs.getString("sub_channel_id", "");
        }
    }
}
