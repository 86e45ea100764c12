package app.ui2;

/**
 * The code hides its own strings behind this call; it decodes nothing and returns what it is given.
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String text) {
        return text;
    }
}
