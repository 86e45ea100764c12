/*
 * Stores ad ids and limits in the private ad_settings preferences file. setAdIds writes all ten
 * ids in one batch, each under the key at the same index in KEYS. The getters read them back by
 * that index and answer null for an id never saved.
 */
package app.ads.loader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved ad ids and limits, kept in SharedPreferences.
 */
public class AdSettings {
    private static final String[] KEYS = {"banner", "insert", "splash", "reward", "open", "native", "finish",
            "finish2", "finish3", "finish4"};
    private final SharedPreferences prefs;

    public AdSettings(Context context) {
        this.prefs = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public void setAdIds(String bannerId, String insertId, String splashId, String rewardId, String openId,
                         String nativeId, String finishId, String finish2Id, String feedId, String drawId) {
        String[] ids = {bannerId, insertId, splashId, rewardId, openId, nativeId, finishId, finish2Id, feedId,
                drawId};
        SharedPreferences.Editor editor = prefs.edit();
        // Ids and keys pair by position: index 8 (feedId) goes under finish3 and index 9 (drawId)
        // under finish4. putString with null removes the key, so a null id reads back as null.
        for (int i = 0; i < KEYS.length; i++) {
            editor.putString(KEYS[i], ids[i]);
        }
        // apply writes to disk in the background but updates the in-memory values at once, so
        // getters called right after see the new ids.
        editor.apply();
    }

    public void setAdLimits(int daily, int total) {
        prefs.edit().putInt("daily_limit", daily).putInt("total_limit", total).apply();
    }

    private String get(int index) {
        return prefs.getString(KEYS[index], null);
    }

    public String getBannerId() {
        return get(0);
    }

    public String getInsertId() {
        return get(1);
    }

    public String getSplashId() {
        return get(2);
    }

    public String getRewardId() {
        return get(3);
    }

    public String getOpenId() {
        return get(4);
    }

    public String getNativeId() {
        return get(5);
    }

    public String getFinishId() {
        return get(6);
    }

    public String getFinish2Id() {
        return get(7);
    }

    public String getFeedId() {
        return get(8);
    }

    public String getDrawId() {
        return get(9);
    }
}
