package app.ui2;

/**
 * Debug switches, each on when the system property "app.switch.NAME" is true.
 */
public enum Switches {
    MOCK_MEDIA;

    public boolean isEnabled() {
        return Boolean.getBoolean("app.switch." + name());
    }
}
