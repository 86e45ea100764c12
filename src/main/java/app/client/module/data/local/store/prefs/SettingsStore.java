/*
 * Holds one shared instance that writes the chosen position as int "selection" to private
 * SharedPreferences "settings" through the app context holder; apply saves asynchronously without
 * blocking the caller.
 */
package app.client.module.data.local.store.prefs;

import android.content.Context;

import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * The user's settings, kept in SharedPreferences "settings": the selected tab ("selection").
 */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void saveSelection(int position) {
        AppContextHolder.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt("selection", position).apply();
    }
}
