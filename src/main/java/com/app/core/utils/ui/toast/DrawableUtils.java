/*
 * Small static helpers for the custom toasts, split by platform level where the drawable and
 * background APIs changed. loadDrawable picks the right resource call, and setViewBackground picks
 * the right background setter. getTintedNinePatch loads the toast frame through loadDrawable and
 * colours it. ToastUtils uses this class to build every toast background. The instance methods at
 * the end only count or return the class name twice.
 */
package com.app.core.utils.ui.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.app.core.resources.bundle.base.main.R;

/**
 * Drawable helpers for the toast views.
 */
final class DrawableUtils {

    /**
     * The constructor is private, so the class is never instantiated from outside and its static
     * helpers are used directly.
     */
    private DrawableUtils() {
        // do nothing
    }

    /**
     * Loads a drawable, using the themed lookup where the platform has it.
     */
    public static Drawable loadDrawable(@NonNull Context context, @DrawableRes int resId) {
        // From Lollipop on, Context.getDrawable resolves the drawable against the context's theme.
        // Older levels use the resources call, which has no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return context.getResources().getDrawable(resId);
        }
    }

    /**
     * Sets a view's background on every API level.
     */
    public static void setViewBackground(@NonNull View view, Drawable drawable) {
        // View.setBackground only exists from Jelly Bean on. Older levels need
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }


    /**
     * Returns the toast frame nine-patch tinted with the given color.
     */
    public static Drawable getTintedNinePatch(@NonNull Context context, @ColorInt int tintColor) {
        // The cast requires toast_frame to load as a NinePatchDrawable. Any other drawable type
        // fails here with a ClassCastException.
        Drawable drawable = DrawableUtils.loadDrawable(context, R.mipmap.toast_frame);
        NinePatchDrawable nDrawable = (NinePatchDrawable) drawable;
        // SRC_IN keeps the frame's alpha shape and replaces its pixels' colour with tintColor. The
        // stretchable nine-patch outline stays and only the colour changes.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        nDrawable.setColorFilter(filter);
        return nDrawable;
    }
    /**
     * This counts to 85, then calls spinFourth, which counts to 9. getSimpleNameTwiceFirst calls
     * Second and returns the runtime simple name written twice.
     */
    public void spinThenCheck() { { int i = 0; while (i < 85) { i++; } } spinFourth(); }
    public String getSimpleNameTwiceFirst() { getSimpleNameTwiceSecond(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceSecond() { String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public void spinFourth() { { int spinL = 0; while (spinL < 9) { spinL++; } } }
}
