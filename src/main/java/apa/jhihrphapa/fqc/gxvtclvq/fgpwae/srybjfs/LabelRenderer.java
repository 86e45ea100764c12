package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws labels and bitmaps placed by one of their edges.
 */
public final class LabelRenderer {
    public static final LabelRenderer INSTANCE = new LabelRenderer();

    private LabelRenderer() {
    }

    /** Draws the bitmap with its left edge at x and its bottom edge at bottom. */
    public void drawBitmapFromBottom(Canvas canvas, Bitmap bitmap, float x, float bottom, Paint paint) {
        canvas.drawBitmap(bitmap, x, bottom - bitmap.getHeight(), paint);
    }

    /** Draws the text centred on x, its middle on centerY. */
    public void drawTextCenter(Canvas canvas, String text, float x, float centerY, Paint paint) {
        drawText(canvas, text, x - paint.measureText(text) / 2, centerY, paint);
    }

    /** Draws the text with its left edge at x, its middle on centerY. */
    public void drawTextStart(Canvas canvas, String text, float x, float centerY, Paint paint) {
        drawText(canvas, text, x, centerY, paint);
    }

    /** Draws the text with its right edge at x, its middle on centerY. */
    public void drawTextEnd(Canvas canvas, String text, float x, float centerY, Paint paint) {
        drawText(canvas, text, x - paint.measureText(text), centerY, paint);
    }

    private void drawText(Canvas canvas, String text, float left, float centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, left, centerY - (fm.ascent + fm.descent) / 2, paint);
    }

    /** Draws the bitmap centred on (x, y). */
    public void drawBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint) {
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, paint);
    }

    public static final class TextDrawer {

        private TextDrawer() {
        }

        /** Draws text with its middle at (x, y). */
        public static void drawCenteredText(Canvas canvas, String text, float x, float y, Paint paint) {
            if (text == null || text.isEmpty()) {
                return;
            }
            INSTANCE.drawTextCenter(canvas, text, x, y, paint);
        }
    }
}
