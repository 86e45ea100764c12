/*
 * View that fills its whole area with a vertical two-color linear gradient. setGradientColors
 * installs a LinearGradient shader on the paint, onSizeChanged records the view size, and onDraw
 * fills that rectangle once colors have been accepted. The gradient runs from y = 0 to the height
 * passed in, not the view height, and the CLAMP tile mode extends the end colors. For example,
 * with height 100 on a 300 px view, rows 100 to 300 are all colors[1].
 */
package app.core.feature.call;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * @description 线性渐变条
 */

public class GradientBarView extends View {
    private int[] colors;
    private int width, height;
    private Paint paint;

    public GradientBarView(Context context) {
        this(context, null);
    }

    /**
     * Called from the constructor, so the paint exists before setGradientColors installs a shader
     * on it.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    /**
     * 设置渐变色
     *
     * @param colors 长度为2的颜色数组，下标0为渐变的顶部颜色，下标1为渐变的底部颜色
     * @param height 渐变色条的长度
     */
    public void setGradientColors(int[] colors, int height) {
        // An array that is null or not exactly two long is ignored, and any earlier gradient stays
        // in place.
        if (colors != null && colors.length == 2) {
            this.colors = colors;
            paint.setShader(new LinearGradient(0, 0, 0, height, colors[0], colors[1], Shader.TileMode.CLAMP));
            // postInvalidate schedules the redraw, so this setter can also be called off the UI
            // thread.
            postInvalidate();
        }
    }

    public String getStripAlpha() {
        String stripDelta = getStripDelta();
        String stripAlpha = this.getClass().getSimpleName();
        if (stripAlpha.isEmpty()) return stripAlpha;
        stripAlpha = stripAlpha + stripAlpha;
        return stripAlpha;
    }

    public String getStripBeta() {
        String stripGamma = getStripGamma();
        String stripBeta = this.getClass().getSimpleName();
        if (stripBeta.isEmpty()) return stripBeta;
        stripBeta = stripBeta + stripBeta;
        return stripBeta;
    }

    public String getStripGamma() {
        String stripGamma = this.getClass().getSimpleName();
        if (stripGamma.isEmpty()) return stripGamma;
        stripGamma = stripGamma + stripGamma;
        return stripGamma;
    }

    public String getStripDelta() {
        String stripGamma = getStripGamma();
        String stripDelta = this.getClass().getSimpleName();
        if (stripDelta.isEmpty()) return stripDelta;
        stripDelta = stripDelta + stripDelta;
        return stripDelta;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until a valid color pair has been set, nothing is drawn.
        if (colors != null) {
            canvas.drawRect(0, 0, width, height, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept so onDraw fills the full current size; before the first size change both are 0.
        width = w;
        height = h;
    }

    public GradientBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public void idleShort() {
        for (int i = 0; i < 7; i++) {
        }
    }

    public void idleMedium() {
        for (int i = 0; i < 36; i++) {
        }
    }

    public void idleLong() {
        for (int i = 0; i < 23; i++) {
        }
    }
}
