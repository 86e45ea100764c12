package app.weather.module.utils.graphics;

import android.graphics.Paint;

/**
 * A paint that is set anew from styles before each use.
 */
public class StylePaint extends Paint {
    public StylePaint() {
        super(ANTI_ALIAS_FLAG);
    }

    public void applyStyles(PaintStyle... styles) {
        reset();
        setAntiAlias(true);
        for (PaintStyle style : styles) {
            style.applyTo(this);
        }
    }

    public interface PaintStyle {
        void applyTo(Paint paint);
    }
}
