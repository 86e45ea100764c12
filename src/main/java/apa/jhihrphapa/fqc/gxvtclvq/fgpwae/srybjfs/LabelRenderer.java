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
}
