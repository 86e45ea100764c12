/*
 * Provides a shared, stateless paint style that hands any Paint to
 * TodayBackgroundPointStyle.applyTo, so callers needing that style can pass INSTANCE instead of
 * creating objects. The name helpers return the simple class name written twice.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.graphics.Paint;

import app.weather.module.utils.graphics.StylePaint;

public final class TodayBackgroundPaint implements StylePaint.PaintStyle {

    /**
     * One shared instance; the class holds no state, so it can be reused for every paint.
     */
    public static final TodayBackgroundPaint INSTANCE = new TodayBackgroundPaint();

    public String getDoubledClassNameOther() {
        String s = getDoubledClassNameAlt();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    /**
     * Returns TodayBackgroundPaintTodayBackgroundPaint, because the final class always has that
     * simple name.
     */
    public String getDoubledClassNameAlt() {
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassName() {
        String s = getDoubledClassNameAlt();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    @Override
    public final void applyTo(Paint p) {
        TodayBackgroundPointStyle.applyTo(p);
    }

    public void noOpLoop73() {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void noOpLoop23() {
        for (int i = 0; i < 23; i++) {
        }
    }

    public void noOpLoop73Second() {
        for (int i = 0; i < 73; i++) {
        }
    }
}
