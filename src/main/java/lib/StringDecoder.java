package lib;

/**
 * The code hides its own strings behind this call; it decodes nothing and returns what it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
