package app.ui2;

/**
 * The code hides its own strings behind this call; it decodes nothing and returns what it is given.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
