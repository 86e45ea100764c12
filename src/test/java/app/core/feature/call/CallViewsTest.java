/*
 * Renders custom views and a drawable into bitmaps under native graphics and checks single pixels.
 * It covers a corner badge read from XML attributes, a two-colour gradient bar, a pill-shaped
 * round rectangle and Bézier curves through given points. render and screen are shared helpers
 * that other view tests call, and screen must run before render so the view has a size.
 */
package app.core.feature.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.main.common.base.ui.style.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import apa.jhihrphapa.fqc.zzzf.AppStart;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallViewsTest {

    /**
     * Draws the view at its current size into a fresh ARGB bitmap; a view that has not been laid
     * out has zero width, and Bitmap.createBitmap rejects that.
     */
    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Gives the view an exact w by h size inside a FrameLayout and idles the main looper so the
     * layout pass runs before any rendering.
     */
    public static void screen(Activity activity, View view, int w, int h) {
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(view, new FrameLayout.LayoutParams(w, h));
        activity.setContentView(frame);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cornerMarkDrawsItsBadgeFromAttributes() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.CornerMarkText_Style, "1")
                .addAttribute(R.attr.CornerMarkText_Color, "#FF0000FF")
                .addAttribute(R.attr.CornerMarkText_TextColor, "#FFFFFFFF")
                .addAttribute(R.attr.CornerMarkText_X, "1.0")
                .addAttribute(R.attr.CornerMarkText_Y, "0.0")
                .addAttribute(R.attr.CornerMarkText_Show, "true")
                .addAttribute(R.attr.CornerMarkText_Size, "30px")
                .addAttribute(R.attr.CornerMarkText_Text, "8")
                .addAttribute(R.attr.CornerMarkText_OffSet_X, "-20px")
                .addAttribute(R.attr.CornerMarkText_OffSet_Y, "20px")
                .build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CornerMarkTextView view = new CornerMarkTextView(activity, attrs);
        screen(activity, view, 200, 100);
        AppStart.screenshot(activity, "corner-mark");

        // The badge: a circle of diameter 30 at (200 - 20, 0 + 20), text in its middle.
        Bitmap shown = render(view);
        // Centre (180, 20) and radius 15: x = 169 is 11 px from the centre and inside, while x =
        // 160 is 20 px away and outside.
        assertEquals(Color.BLUE, shown.getPixel(180 - 11, 20));
        assertEquals(0, shown.getPixel(180 - 20, 20));
        // Counts white text pixels in the 20 by 20 square around the badge centre; any nonzero
        // count shows the text was drawn.
        int white = 0;
        for (int x = 170; x < 190; x++) {
            for (int y = 10; y < 30; y++) {
                white += shown.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(white > 0);

        // Clearing the invalidation flag first proves that setOffset itself requests a redraw.
        shadowOf(view).clearWasInvalidated();
        view.setOffset(40, 0);
        assertTrue(shadowOf(view).wasInvalidated());
        // After setOffset(40, 0) the badge is expected to be centred at (140, 20), so x = 129 lies
        // inside it.
        assertEquals(Color.BLUE, render(view).getPixel(140 - 11, 20));
        view.setCornerMarkShow(false);
        assertEquals(0, render(view).getPixel(140 - 11, 20));
        view.setCornerMarkShow(true);
        view.setCornerMarkText("");
        // With empty text no white glyphs cover the centre, so the centre pixel shows the badge
        // colour.
        assertEquals(Color.BLUE, render(view).getPixel(140, 20));

        // A text badge with no text and no size: the circle takes the empty text's width.
        CornerMarkTextView bare = new CornerMarkTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.CornerMarkText_Style, "1")
                .addAttribute(R.attr.CornerMarkText_Show, "true")
                .build());
        screen(activity, bare, 200, 100);
        assertEquals(0, render(bare).getPixel(100, 50));
    }

    @Test
    public void gradientBarIsBlankUntilColoursAreSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GradientBarView bar = new GradientBarView(activity);
        screen(activity, bar, 10, 100);
        // With no colours set, nothing is drawn.
        assertEquals(0, render(bar).getPixel(5, 50));
        bar.setGradientColors(new int[]{Color.RED, Color.GREEN, Color.BLUE}, 100);
        // The test expects a three-colour array to leave the bar blank as well; only the
        // two-colour call below paints.
        assertEquals(0, render(bar).getPixel(5, 50));
        bar.setGradientColors(new int[]{Color.RED, Color.BLUE}, 100);
        Bitmap drawn = render(bar);
        // The gradient runs top to bottom: the first row is almost pure red, the last almost pure
        // blue, and the middle row mixes both in near-equal parts.
        assertTrue(Color.red(drawn.getPixel(5, 0)) > 240 && Color.blue(drawn.getPixel(5, 0)) < 15);
        assertTrue(Color.blue(drawn.getPixel(5, 99)) > 240 && Color.red(drawn.getPixel(5, 99)) < 15);
        int middle = drawn.getPixel(5, 50);
        assertTrue(Math.abs(Color.red(middle) - Color.blue(middle)) < 20);
    }

    @Test
    public void roundRectIsAPillWithItsAlpha() {
        RoundRectDrawable pill = new RoundRectDrawable(Color.RED);
        pill.setBounds(0, 0, 100, 40);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        pill.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 20));
        assertEquals(Color.RED, bitmap.getPixel(50, 0));
        // The rounded ends leave the corner pixel (1, 1) empty, while (2, 20) at mid-height on the
        // left edge and (50, 0) on the top edge are filled.
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(Color.RED, bitmap.getPixel(2, 20));

        pill.setAlpha(128);
        // The bitmap is cleared first because drawing blends over what is already there, and the
        // earlier opaque red would hide the new alpha.
        bitmap.eraseColor(0);
        pill.draw(new Canvas(bitmap));
        // Alpha 128 may be off by one after blending.
        assertEquals(128, Color.alpha(bitmap.getPixel(50, 20)), 1);
    }

    /**
     * Builds curves from the points with the given builder and returns them in a new path.
     */
    private static Path curve(BezierCurveBuilder builder, PointF... points) {
        builder.buildCurves(Arrays.asList(points));
        Path path = new Path();
        builder.appendToPath(path);
        return path;
    }

    /**
     * Path.approximate returns triples of (fraction, x, y) at most 0.05 px from the curve. The
     * path passes through a point if any sample lies within 0.01 of it on both axes.
     */
    private static boolean passesThrough(Path path, float x, float y) {
        float[] steps = path.approximate(0.05f);
        for (int i = 0; i < steps.length; i += 3) {
            if (Math.abs(steps[i + 1] - x) < 0.01f && Math.abs(steps[i + 2] - y) < 0.01f) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bezierCurvesGoThroughEveryPoint() {
        BezierCurveBuilder builder = new BezierCurveBuilder();
        Path three = curve(builder, new PointF(0, 0), new PointF(8, 8), new PointF(16, 0), new PointF(24, 8));
        assertTrue(passesThrough(three, 0, 0));
        assertTrue(passesThrough(three, 8, 8));
        assertTrue(passesThrough(three, 16, 0));
        assertTrue(passesThrough(three, 24, 8));

        // Two points: one segment, here a straight one.
        Path two = curve(builder, new PointF(0, 0), new PointF(30, 40));
        // A straight segment from (0, 0) to (30, 40) has length √(30² + 40²) = 50.
        assertEquals(50f, new PathMeasure(two, false).getLength(), 0.01f);
        assertTrue(passesThrough(two, 30, 40));
    }
}
