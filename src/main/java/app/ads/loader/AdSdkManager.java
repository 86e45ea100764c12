/*
 * Lazily creates one shared manager with double-checked locking. The manager holds AdSettings
 * built from the application context of whichever Context asks first.
 */
package app.ads.loader;

import android.content.Context;

/**
 * Holds the ad settings of the app.
 */
public class AdSdkManager {
    /**
     * Volatile so that the unlocked first check sees a fully built instance.
     */
    public static volatile AdSdkManager instance;
    private final AdSettings settings;

    private AdSdkManager(Context context) {
        this.settings = new AdSettings(context.getApplicationContext());
    }

    public static AdSdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager(context);
                }
            }
        }
        return instance;
    }

    public AdSettings getSettings() {
        return settings;
    }
}
