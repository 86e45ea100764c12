package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

/** The temperature chart's paint for today's point (Min). */
public final class TemperatureChartView$PS_TempePoint_ToDay_Min$2 {
    public static void applyTo(Paint p) {
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xFF2F8BFF);
    }
}
