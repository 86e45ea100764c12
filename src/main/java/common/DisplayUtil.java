/*
 * Converts dp and sp to whole pixels with the system display metrics.
 */
package common;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before the cast rounds a non-negative value to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5, then 5.0, then 5.
        return (int) (dp * metrics.density + 0.5f);
    }

    public static int sp2px(float sp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (sp * metrics.scaledDensity + 0.5f);
    }
}
