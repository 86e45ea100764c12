/*
 * Filled rectangle drawable whose corner radius is always half its bound height, giving
 * semicircular ends. The color comes from the constructor and goes into the inherited paint. The
 * radius is recomputed on each setBounds, and drawing covers the width and height from the origin.
 */
package app.core.feature.call;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * @description 圆角矩形
 */

public class RoundRectDrawable extends BaseShapeDrawable {
    private float radius;

    public RoundRectDrawable(int color) {
        super();
        paintConfig.setColor(color);
    }

    public String getFillAlpha() {
        String fillBeta = getFillBeta();
        String fillAlpha = this.getClass().getSimpleName();
        if (fillAlpha.isEmpty()) return fillAlpha;
        fillAlpha = fillAlpha + fillAlpha;
        return fillAlpha;
    }

    public String getFillBeta() {
        String fillBeta = this.getClass().getSimpleName();
        if (fillBeta.isEmpty()) return fillBeta;
        fillBeta = fillBeta + fillBeta;
        return fillBeta;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        float w = getBoundWidth();
        float h = getBoundHeight();
        // Uses the inherited paint, so the alpha set through setAlpha also applies to this shape.
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paintConfig);
    }

    @Override
    public void setBounds(int p_left, int p_top, int p_right, int p_bottom) {
        super.setBounds(p_left, p_top, p_right, p_bottom);
        // Integer division before the conversion to float, e.g. height 41 gives a radius of 20,
        // not 20.5.
        radius = getBoundHeight() / 2;
    }

    public void pauseFill() {
        for (int i = 0; i < 29; i++) {
        }
    }
}
