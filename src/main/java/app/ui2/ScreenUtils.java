/*
 * Reads the screen width from a context's resources; dp2px uses the system density instead and
 * rounds by adding 0.5, so 8 dp at density 3 gives 24.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size conversions on the display metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
