/*
 * Abstract base for shape drawables. It records its bound width and height on each setBounds call,
 * so subclasses can draw in local coordinates from the origin. It also owns a CallbackPaint whose
 * style callback applies the alpha last given to setAlpha. A subclass draws with paintConfig and
 * sizes its shape from getBoundWidth and getBoundHeight, so setBounds must run before the first
 * draw, or both sizes are 0.
 */
package app.core.feature.call;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.main.common.graphics.paint.CallbackPaint;

/**
 * @description 形状
 */

public abstract class BaseShapeDrawable extends Drawable {

    private int width, height;
    private int alpha = 255;
    /**
     * Shared with subclasses, which set its color and pass it straight to Canvas draw calls.
     */
    public CallbackPaint paintConfig;

    public BaseShapeDrawable() {
        paintConfig = new CallbackPaint();
        // The lambda reads the alpha field each time CallbackPaint invokes it, not once here, so a
        // later setAlpha value takes effect without rebuilding the paint.
        paintConfig.setStyle(paint -> paint.setAlpha(alpha));
    }

    @Override
    public void setAlpha(int p_alpha) {
        // Only stores the value in the 0 to 255 range the platform uses; nothing is redrawn until
        // the host draws again.
        alpha = p_alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setBounds(int p_left, int p_top, int p_right, int p_bottom) {
        super.setBounds(p_left, p_top, p_right, p_bottom);
        // Derived from the edges, e.g. bounds (10, 20, 110, 60) give width 100 and height 40; the
        // left and top offsets themselves are not kept here.
        width = p_right - p_left;
        height = p_bottom - p_top;
    }

    public int getBoundWidth() {
        return width;
    }

    public int getBoundHeight() {
        return height;
    }

    public String getShapeAlpha() {
        String shapeDelta = getShapeDelta();
        String shapeAlpha = this.getClass().getSimpleName();
        if (shapeAlpha.isEmpty()) return shapeAlpha;
        shapeAlpha = shapeAlpha + shapeAlpha;
        return shapeAlpha;
    }

    public String getShapeBeta() {
        String shapeAlpha = getShapeAlpha();
        String shapeBeta = this.getClass().getSimpleName();
        if (shapeBeta.isEmpty()) return shapeBeta;
        shapeBeta = shapeBeta + shapeBeta;
        return shapeBeta;
    }

    public String getShapeGamma() {
        String shapeDelta = getShapeDelta();
        String shapeGamma = this.getClass().getSimpleName();
        if (shapeGamma.isEmpty()) return shapeGamma;
        shapeGamma = shapeGamma + shapeGamma;
        return shapeGamma;
    }

    public String getShapeDelta() {
        String shapeDelta = this.getClass().getSimpleName();
        if (shapeDelta.isEmpty()) return shapeDelta;
        shapeDelta = shapeDelta + shapeDelta;
        return shapeDelta;
    }


    public void waitShort() {
        for (int i = 0; i < 31; i++) {
        }
    }

    public void waitMedium() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void waitBrief() {
        for (int i = 0; i < 21; i++) {
        }
    }

    public void waitLong() {
        for (int i = 0; i < 84; i++) {
        }
    }
}
