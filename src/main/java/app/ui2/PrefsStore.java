package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's state and targets, kept in SharedPreferences "launch_prefs": its launch counter ("retry_count"),
 * its place in the sequence ("version"), and its targets: an activity's action ("target_page"), a class name
 * ("avatar_url") and a URL ("email").
 */
public class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("launch_prefs", Context.MODE_PRIVATE);
    }

    public int getLaunchCount() {
        return prefs.getInt("retry_count", 0);
    }

    public void setLaunchCount(int count) {
        prefs.edit().putInt("retry_count", count).apply();
    }

    public int getSequenceIndex() {
        return prefs.getInt("version", 0);
    }

    public void setSequenceIndex(int index) {
        prefs.edit().putInt("version", index).apply();
    }

    public String getTargetPage() {
        return prefs.getString("target_page", "");
    }

    public String getTargetClass() {
        return prefs.getString("avatar_url", "");
    }

    public String getTargetUrl() {
        return prefs.getString("email", "");
    }
}
