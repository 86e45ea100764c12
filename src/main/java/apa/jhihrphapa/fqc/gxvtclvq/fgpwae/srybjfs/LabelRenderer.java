package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws labels and bitmaps at an anchor point.
 */
public final class LabelRenderer {
    public static final LabelRenderer INSTANCE = new LabelRenderer();

    private LabelRenderer() {
    }

    /** Draws the text centred on x, its middle on centerY. */
    public void drawTextCenter(Canvas canvas, String text, float x, float centerY, Paint paint) {
        drawText(canvas, text, x - paint.measureText(text) / 2, centerY, paint);
    }

    public void drawTextStart(Canvas canvas, String text, float x, float centerY, Paint paint) {
        drawText(canvas, text, x, centerY, paint);
    }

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
}
