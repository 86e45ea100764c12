/*
 * Loads drawables through the application context from AppContextHolder and gives them bounds of
 * their own size, so callers can draw them without sizing them first.
 */
package app.weather.module.res.loader;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.sdk.base.common.lib.util.AppContextHolder;

public final class ResUtils {
    private ResUtils() {
    }

    /** The drawable, with its bounds set to its own size. */
    public static Drawable loadDrawable(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), drawableRes);
        // A null result skips the bounds and is returned as it is.
        if (drawable != null) {
            // A drawable 24 by 24 wide and high gets bounds from (0, 0) to (24, 24).
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
