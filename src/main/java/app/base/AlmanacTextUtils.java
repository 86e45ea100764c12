package app.base;

import java.util.List;

public final class AlmanacTextUtils {

    private AlmanacTextUtils() {
    }

    /** The items joined by spaces; "" for none. */
    public static CharSequence formatList(List<String> items) {
        return items == null ? "" : String.join(" ", items);
    }
}
