/*
 * Builds and shows toasts from a shared layout with an icon, a text and a frame background. The
 * frame is tinted or left plain. Every public entry point ends in showCustomToast, directly or
 * through showToastWithIcon and showToastNoTint. Each call inflates a fresh view and installs it
 * in one static Toast that is reused for the whole process. Text and tint colours are parsed once,
 * when the class is initialised. The typed helpers (info, error, accent, success, warning) differ
 * only in their icon, tint, default duration and icon flag.
 */
package com.app.core.utils.ui.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.app.core.resources.bundle.base.main.R;

import app.ui2.StringDecoder;

/**
 * Shows toasts with a custom layout.
 */
@SuppressLint("InflateParams")
public class ToastUtils {

    /**
     * The toast is created on the first show and reused afterwards, with the context of that first
     * call. Each new show swaps the view and duration on this same object.
     */
    private static Toast toast;
    private static final String unusedText = StringDecoder.decode("");

    /**
     * This is the default text colour for every helper that does not take one as a parameter.
     */
    @ColorInt
    private static final int textColor = Color.parseColor(StringDecoder.decode(""));

    @ColorInt
    private static final int errorTintColor = Color.parseColor(StringDecoder.decode(""));

    @ColorInt
    private static final int accentTintColor = Color.parseColor(StringDecoder.decode(""));

    @ColorInt
    private static final int infoTintColor = Color.parseColor(StringDecoder.decode(""));

    @ColorInt
    private static final int warningTintColor = Color.parseColor(StringDecoder.decode(""));

    private ToastUtils() {
        // do nothing
    }

    /**
     * This uses the default text colour and never tints the frame.
     */
    public static void showToastWithIcon(@NonNull Context context,
                                         @NonNull CharSequence text,
                                         int duration,
                                         Drawable icon,
                                         boolean withIcon) {
        showToastNoTint(context, text, icon, textColor, duration, withIcon);
    }

    public static void showCustomToast(@NonNull Context context,
                                       @NonNull CharSequence text,
                                       Drawable icon,
                                       @ColorInt int textColor,
                                       @ColorInt int backgroundTintColor,
                                       int duration,
                                       boolean withIcon,
                                       boolean wantToTint) {
        if (toast == null) {
            toast = new Toast(context);
        }
        // A new root is inflated on every call, so no view is shared between the old content and
        // the new content of the reused toast.
        View root = View.inflate(context, R.layout.toast_layout, null);
        ImageView imageView = root.findViewById(R.id.toast_icon);
        TextView tv = root.findViewById(R.id.toast_text);
        tv.setText(text);
        tv.setTextColor(textColor);
        imageView.setImageDrawable(icon);
        // The icon is shown only when withIcon is true and icon is not null. Otherwise it is GONE
        // and takes no space.
        imageView.setVisibility(withIcon && icon != null ? View.VISIBLE : View.GONE);
        // With wantToTint set to false, backgroundTintColor is ignored and the plain frame is
        // loaded instead.
        DrawableUtils.setViewBackground(root, wantToTint ? DrawableUtils.getTintedNinePatch(context, backgroundTintColor) : DrawableUtils.loadDrawable(context, R.mipmap.toast_frame));
        // The view and duration are set before show, so the toast is displayed with this call's
        // content.
        toast.setView(root);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showToastNoTint(@NonNull Context context,
                                       @NonNull CharSequence text,
                                       Drawable icon,
                                       @ColorInt int textColor,
                                       int duration,
                                       boolean withIcon) {
        // The -1 tint never takes effect, because wantToTint is false.
        showCustomToast(context, text, icon, textColor, -1, duration, withIcon, false);
    }

    public static void showToast(@NonNull Context context,
                                 @NonNull CharSequence text,
                                 @DrawableRes int resId,
                                 @ColorInt int textColor,
                                 @ColorInt int backgroundTintColor,
                                 int duration,
                                 boolean withIcon,
                                 boolean wantToTint) {
        // The resource is loaded as the icon before the call. withIcon still decides whether it is
        // shown.
        showCustomToast(context, text, DrawableUtils.loadDrawable(context, resId), textColor, backgroundTintColor, duration, withIcon, wantToTint);
    }

    public static void showInfoToast(@NonNull Context context, @NonNull CharSequence text) {
        // This is the info style: the accent icon, the info tint, a short duration, and the icon
        // shown.
        showCustomToast(context, text, DrawableUtils.loadDrawable(context, R.mipmap.ic_toast_accent), textColor, infoTintColor, Toast.LENGTH_SHORT, true, true);
    }

    public static void showErrorToast(@NonNull Context context,
                                      @NonNull CharSequence text,
                                      int duration,
                                      boolean withIcon) {
        // The error style uses the error icon and the error tint, with the caller's duration and
        // icon flag.
        showCustomToast(context, text, DrawableUtils.loadDrawable(context, R.mipmap.ic_toast_error), textColor, errorTintColor, duration, withIcon, true);
    }

    public static void showErrorToastDuration(@NonNull Context context, @NonNull CharSequence text, int duration) {
        // The icon is always shown here.
        showErrorToast(context, text, duration, true);
    }

    public static void showAccentToastDefault(@NonNull Context context, @NonNull CharSequence text) {
        // This is the accent style with a short duration and the icon shown.
        showAccentToast(context, text, Toast.LENGTH_SHORT, true);
    }

    public static void showAccentToast(@NonNull Context context,
                                       @NonNull CharSequence text,
                                       int duration,
                                       boolean withIcon) {
        // The accent style uses the accent icon and the accent tint.
        showCustomToast(context, text, DrawableUtils.loadDrawable(context, R.mipmap.ic_toast_accent), textColor, accentTintColor, duration, withIcon, true);
    }

    public static void showAccentToastDuration(@NonNull Context context, @NonNull CharSequence text, int duration) {
        showAccentToast(context, text, duration, true);
    }

    public static void showPlainToast(@NonNull Context context, @NonNull CharSequence text) {
        // With no icon and withIcon set to false, the icon view is GONE and the frame stays
        // untinted.
        showToastWithIcon(context, text, Toast.LENGTH_SHORT, null, false);
    }

    public static void showPlainToastDuration(@NonNull Context context,
                                              @NonNull CharSequence text,
                                              int duration) {
        showToastWithIcon(context, text, duration, null, false);
    }

    public static void showIconToast(@NonNull Context context,
                                     @NonNull CharSequence text,
                                     int duration,
                                     Drawable icon) {
        // A null icon still leaves the icon view hidden, even though withIcon is true.
        showToastWithIcon(context, text, duration, icon, true);
    }

    public static void showIconToastDefault(@NonNull Context context,
                                            @NonNull CharSequence text,
                                            Drawable icon) {
        showToastWithIcon(context, text, Toast.LENGTH_SHORT, icon, true);
    }

    public static void showSuccessToastDefault(@NonNull Context context, @NonNull CharSequence text) {
        // This is the success style with a short duration and the icon shown.
        showSuccessToast(context, text, Toast.LENGTH_SHORT, true);
    }

    public static void showSuccessToastDuration(@NonNull Context context, @NonNull CharSequence text, int duration) {
        showSuccessToast(context, text, duration, true);
    }

    public static void showWarningToastDefault(@NonNull Context context, @NonNull CharSequence text) {
        showWarningToast(context, text, Toast.LENGTH_SHORT, true);
    }

    public static void showSuccessToast(@NonNull Context context,
                                        @NonNull CharSequence text,
                                        int duration,
                                        boolean withIcon) {
        // Success uses its own icon but the same tint as the info toast.
        showCustomToast(context, text, DrawableUtils.loadDrawable(context, R.mipmap.ic_toast_success), textColor, infoTintColor, duration, withIcon, true);
    }

    public static void showWarningToastDuration(@NonNull Context context, @NonNull CharSequence text, int duration) {
        showWarningToast(context, text, duration, true);
    }

    public static void showWarningToast(@NonNull Context context, @NonNull CharSequence text, int duration, boolean withIcon) {
        // The warning style uses the warning icon and the warning tint.
        showCustomToast(context, text, DrawableUtils.loadDrawable(context, R.mipmap.ic_toast_warning), textColor, warningTintColor, duration, withIcon, true);
    }

    /**
     * This calls Second and returns the runtime simple name written twice. The spin methods below
     * count to 45, 24 and 78 and change nothing else.
     */
    public String getSimpleNameTwiceFirst() { getSimpleNameTwiceSecond(); String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public String getSimpleNameTwiceSecond() { String s = getClass().getSimpleName(); return s.isEmpty() ? s : s + s; }
    public void spinFirst() { {
            int spinI = 0;
            while (spinI < 45) {
                spinI++;
            }
        }
    }
    public void spinSecond() { {
            int spinJ = 0;
            while (spinJ < 24) {
                spinJ++;
            }
        }
    }
    public void spinThird() { {
            int spinK = 0;
            while (spinK < 78) {
                spinK++;
            }
        }
    }
}
