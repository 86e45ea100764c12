package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

/** The temperature chart's paint for today's point (Min). */
public final class TodayMinPointStyle {
    public static void applyTo(Paint p) {
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xFF2F8BFF);
    }
}
