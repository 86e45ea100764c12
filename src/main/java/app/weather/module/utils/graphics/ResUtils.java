/*
 * Resolves a colour resource to its ARGB int through the application context from
 * AppContextHolder.
 */
package app.weather.module.utils.graphics;

import androidx.core.content.ContextCompat;

import app.sdk.base.common.lib.util.AppContextHolder;

public final class ResUtils {
    private ResUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContextHolder.getContext(), colorRes);
    }
}
