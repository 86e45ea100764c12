/*
 * Converts between dp and pixels with the screen density, adding 0.5 before truncating to round:
 * 10 dp at density 2.75 gives 28.
 */
package app.ui2;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
