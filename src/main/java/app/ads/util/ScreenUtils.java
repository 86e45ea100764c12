/*
 * Reads the screen's width and height in pixels from the context's display metrics, and turns
 * pixels into dp by dividing by the density.
 */
package app.ads.util;

import android.content.Context;

/**
 * The screen's size in pixels, and pixels in dp.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float pxToDp(Context context, int px) {
        // This is float division: with density 2.75, 110 px gives 40.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
