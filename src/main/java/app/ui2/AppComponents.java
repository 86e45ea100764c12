/*
 * Gives one shared instance; each getPrefs call builds a new PrefsStore on the application
 * context, so no store is cached between calls.
 */
package app.ui2;

import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * The app's shared parts: its preferences store.
 */
public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();

    private AppComponents() {
    }

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public PrefsStore getPrefs() {
        return new PrefsStore(AppContextHolder.getContext());
    }
}
