package app.client.core.storage.local.prefs;

import app.client.core.net.request.ConfigRequest;

/**
 * Whether the app's features are on, from the saved remote config (on until the config says otherwise).
 */
public final class SwitchConfig {
    private SwitchConfig() {
    }

    public static boolean isEnabled() {
        return ConfigRequest.loadConfig().isEnabled();
    }
}
