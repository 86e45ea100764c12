package app.client.core.graphics.paint;

import android.graphics.Paint;

/**
 * One paint, restyled for each thing drawn: applyStyles resets it and applies the given styles in order.
 */
public class PaintHolder {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface PaintStyle {
        void apply(Paint paint);
    }

    public void applyStyles(PaintStyle... styles) {
        paint.reset();
        paint.setAntiAlias(true);
        for (PaintStyle style : styles) {
            style.apply(paint);
        }
    }

    public Paint asPaint() {
        return paint;
    }
}
