/*
 * Supplies a single shared paint style whose applyTo passes the Paint straight to
 * TodayMaxPointStyle.applyTo; it adds no settings of its own and keeps no state.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

import app.weather.module.utils.graphics.StylePaint;

public final class TodayMaxPaint implements StylePaint.PaintStyle {

    /**
     * Reused by all callers, since the style keeps no state.
     */
    public static final TodayMaxPaint INSTANCE = new TodayMaxPaint();

    public String getDoubledClassNameAlt() {
        String s = getDoubledClassName();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    /**
     * Yields TodayMaxPaintTodayMaxPaint, the final class's simple name written twice.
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
        TodayMaxPointStyle.applyTo(p);
    }

    public void noOpLoop100() {
        for (int i = 0; i < 100; i++) {
        }
    }

    public void noOpLoop88() {
        for (int i = 0; i < 88; i++) {
        }
    }

    public void noOpLoop13() {
        for (int i = 0; i < 13; i++) {
        }
    }
}
