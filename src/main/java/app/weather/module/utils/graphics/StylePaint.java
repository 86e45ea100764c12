package app.weather.module.utils.graphics;

import android.graphics.Paint;

/**
 * A paint that is reset and given one or more styles before each thing it draws.
 */
public class StylePaint extends Paint {
    public interface PaintStyle {
        void applyTo(Paint p);
    }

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
}
