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

    public int getRetryCount() {
        return prefs.getInt("retry_count", 0);
    }

    public void setRetryCount(int count) {
        prefs.edit().putInt("retry_count", count).apply();
    }

    public int getVersion() {
        return prefs.getInt("version", 0);
    }

    public void setVersion(int version) {
        prefs.edit().putInt("version", version).apply();
    }

    public String getTargetPage() {
        return prefs.getString("target_page", "");
    }

    public String getAvatarUrl() {
        return prefs.getString("avatar_url", "");
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }
}
