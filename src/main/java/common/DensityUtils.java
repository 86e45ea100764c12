/*
 * Converts dp and sp to pixels with the system display metrics and keeps the fraction: 10 dp at
 * density 2.0 gives 20.0.
 */
package common;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float sp2px(float sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
