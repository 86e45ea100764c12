package app.ui2;

import android.text.Html;

public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
