package app.client.core.model.remote.response.bean;

import java.util.Map;

/**
 * The app's remote config: whether its features are on, and its named switches.
 */
public class ConfigData {
    private boolean enabled = true;
    private Map<String, Boolean> switches;

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, Boolean> getSwitches() {
        return switches;
    }
}
