package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws chart labels.
 */
public class LabelRenderer {

    public static final class TextDrawer {

        private TextDrawer() {
        }

        /** Draws text with its middle at (x, y). */
        public static void drawCenteredText(Canvas canvas, String text, float x, float y, Paint paint) {
            if (text == null || text.isEmpty()) {
                return;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x - paint.measureText(text) / 2, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
