/*
 * Treats null and zero-length text as empty; a string of spaces is not empty.
 */
package helper;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
