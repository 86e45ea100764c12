/*
 * Checks that `DrawableUtils.getTintedNinePatch` returns a nine-patch frame in the given colour.
 * The frame is drawn into a 40×40 bitmap, and its centre pixel must be exactly the tint colour,
 * fully opaque green.
 */
package com.app.core.utils.ui.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The toast frame is tinted with the toast kind's colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToastDrawableTest {
    @Test
    public void toastFrameIsTintedWithTheColour() {
        Drawable frame = DrawableUtils.getTintedNinePatch(RuntimeEnvironment.getApplication(), Color.GREEN);
        assertTrue(frame instanceof NinePatchDrawable);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Bounds must be set before `draw`, or the drawable has no area to paint into.
        frame.setBounds(0, 0, 40, 40);
        frame.draw(new Canvas(bitmap));
        assertEquals(Color.GREEN, bitmap.getPixel(20, 20));
    }
}
