package app.ui2;

public class StringUtils {
    /** The text to show: an absent text shows as empty. */
    public static CharSequence formatText(String text) {
        return text == null ? "" : text;
    }
}
