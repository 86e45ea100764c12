package app.ui2;

/**
 * UI switches: whether list holders wrap their item view in a container.
 */
public final class UiConfig {
    public static boolean wrapHolders;

    private UiConfig() {
    }
}
