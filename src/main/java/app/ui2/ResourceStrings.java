package app.ui2;

/**
 * The code hides its own strings behind this call; it decodes nothing and returns what it is given.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String get(String text) {
        return text;
    }
}
