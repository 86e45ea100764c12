/*
 * Caches the screen width in pixels from the application resources; getWidth returns 0 until
 * refresh has run and keeps the old width until refresh runs again.
 */
package app.ui2;

import android.util.DisplayMetrics;

import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * The screen's size in pixels, read again on refresh().
 */
public final class DisplayInfo {
    private static int width;

    private DisplayInfo() {
    }

    public static void refresh() {
        DisplayMetrics metrics = AppContextHolder.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
    }

    public static int getWidth() {
        return width;
    }
}
