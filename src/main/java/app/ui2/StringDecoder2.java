package app.ui2;

/**
 * Another name the code uses to hide its own strings; it decodes nothing and returns what it is given.
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String text) {
        return text;
    }
}
