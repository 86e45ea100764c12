/*
 * Supplies a single shared paint style that forwards each Paint to TodayMinPointStyle.applyTo and
 * keeps no state of its own.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

import app.weather.module.utils.graphics.StylePaint;

public final class TodayMinPaint implements StylePaint.PaintStyle {

    /**
     * Shared by every caller in place of new instances.
     */
    public static final TodayMinPaint INSTANCE = new TodayMinPaint();

    public String getDoubledClassNameAlt() {
        String s = getDoubledClassName();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    /**
     * Yields TodayMinPaintTodayMinPaint, the final class's simple name written twice.
     */
    public String getDoubledClassName() {
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    @Override
    public final void applyTo(Paint p) {
        TodayMinPointStyle.applyTo(p);
    }

    public void noOpLoop49() {
        for (int i = 0; i < 49; i++) {
        }
    }

    public void noOpLoop72() {
        for (int i = 0; i < 72; i++) {
        }
    }
}
