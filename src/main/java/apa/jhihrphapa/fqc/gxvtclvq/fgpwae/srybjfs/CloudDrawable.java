/*
 * Paints a pill-shaped background in a fixed colour and repeats a bitmap side by side along its
 * bottom edge. setBounds has to run before draw to give the intended shape, because that is where
 * the corner radius is derived from the height. draw then fills the rounded rectangle with the
 * inherited paintConfig and tiles the bitmap from left to right.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import app.weather.module.drawable.BaseDrawable;

/**
 * draw rounded background and tiled bitmaps
 */
class CloudDrawable extends BaseDrawable {

    private int color;

    /**
     * Zero until setBounds runs, so a draw before that gives square corners.
     */
    private float cornerRadius;

    private Bitmap cloudBitmap;

    public CloudDrawable(Bitmap bmp, int color) {
        this.color = color;
        this.cloudBitmap = bmp;
    }

    public String getDoubledClassNameAlt() {
        String s = getDoubledClassName();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassName() {
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        paintConfig.setColor(color);
        canvas.drawRoundRect(0, 0, getBoundWidth(), getBoundHeight(), cornerRadius, cornerRadius, paintConfig);

        int cellWidth = cloudBitmap.getWidth();
        // A tile starts every bitmap width from x 0 while x is inside the bounds. With width 100
        // and a 30 px bitmap, tiles start at 0, 30, 60 and 90, so the last one overhangs the right
        // edge by 20 px.
        for (int i = 0; i < getBoundWidth(); i += cellWidth) {
            LabelRenderer.INSTANCE.drawBitmapFromBottom(canvas, cloudBitmap, i, getBoundHeight(), paintConfig);
        }


    }

    /**
     * Half the height makes each end a full semicircle, for example height 40 gives radius 20.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        cornerRadius = getBoundHeight() / 2f;
    }

    public void noOpLoop76() {
        for (int i = 0; i < 76; i++) {
        }
    }

    public void noOpLoop41() {
        for (int i = 0; i < 41; i++) {
        }
    }

}
