package app.main.common.graphics.paint;

import android.graphics.Paint;

import app.client.core.graphics.paint.PaintHolder.PaintStyle;

/**
 * A paint that applies its style callback each time a canvas takes it to draw, so the callback's
 * current values (an alpha, say) are used without setting them again.
 */
public class CallbackPaint extends Paint {
    private PaintStyle style;

    public CallbackPaint() {
        super(ANTI_ALIAS_FLAG);
    }

    public void setStyle(PaintStyle style) {
        this.style = style;
    }

    /** Every Canvas draw call reads the paint through this method. */
    @Override
    public synchronized long getNativeInstance() {
        if (style != null) {
            PaintStyle current = style;
            style = null;
            current.apply(this);
            style = current;
        }
        return super.getNativeInstance();
    }
}
