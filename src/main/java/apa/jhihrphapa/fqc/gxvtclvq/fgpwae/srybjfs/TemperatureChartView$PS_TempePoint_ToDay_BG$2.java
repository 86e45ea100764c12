package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

/** The temperature chart's paint for today's point (BG). */
public final class TemperatureChartView$PS_TempePoint_ToDay_BG$2 {
    public static void applyTo(Paint p) {
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xFFFFFFFF);
    }
}
