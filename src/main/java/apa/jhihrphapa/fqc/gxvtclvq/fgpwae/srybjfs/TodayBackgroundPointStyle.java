package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

/** The temperature chart's paint for today's point (background). */
public final class TodayBackgroundPointStyle {
    public static void applyTo(Paint p) {
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xFFFFFFFF);
    }
}
