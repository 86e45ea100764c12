/*
 * Gives subclasses one anti-aliased paint to draw with: alpha and colour filter changes go
 * straight to that paint, the size helpers read the current bounds, and opacity is always reported
 * as translucent so the drawable blends with what is below.
 */
package app.weather.module.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that paints itself with one paint, sized by its bounds.
 */
public abstract class BaseDrawable extends Drawable {
    protected final Paint paintConfig = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Zero until bounds are set on the drawable.
     */
    public int getBoundWidth() {
        return getBounds().width();
    }

    public int getBoundHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        paintConfig.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paintConfig.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
