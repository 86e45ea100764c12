package app.ui2;

import android.text.Html;

public final class StringUtils {

    private StringUtils() {
    }

    /** The text to show for a value that may be null: null shows as nothing. */
    public static CharSequence toDisplayText(String text) {
        return text == null ? "" : text;
    }

    /** The same as {@link #toDisplayText}, under the name the dialogs call. */
    public static CharSequence formatText(String text) {
        return toDisplayText(text);
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
