package app.ui2;

import android.content.res.Resources;

/**
 * Screen size conversions on the system's display metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
