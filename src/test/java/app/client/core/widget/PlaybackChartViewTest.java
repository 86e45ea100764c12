/*
 * Checks that the playback chart, laid out at 1200 by 200, draws grid lines at six even segments
 * and no bars while still. It then plays its bars on a private animator, which the test reaches by
 * reflection and moves by hand. Each bar's colour comes from the first colour rule whose range
 * holds its value. Pausing keeps the same animator, so a later play resumes it.
 */
package app.client.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.feature.call.CallViewsTest;
import app.ui2.ColorRule;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which every getPixel check here
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaybackChartViewTest {
    /**
     * Colour expected on each segment boundary while the chart is still.
     */
    private static final int GRID = 0xFFEBEBEB;

    /**
     * Reads the chart's private animator field by name, so renaming that field breaks this test at
     * runtime.
     */
    private static ValueAnimator animatorOf(PlaybackChartView chart) throws Exception {
        Field field = PlaybackChartView.class.getDeclaredField("animator");
        field.setAccessible(true);
        return (ValueAnimator) field.get(chart);
    }

    @Test
    public void playsBarsInSixSegmentsPausesAndResumes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlaybackChartView chart = new PlaybackChartView(activity);
        CallViewsTest.screen(activity, chart, 1200, 200);
        List<PlaybackChartView.PlayItem> items = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Even items get 0.5 and odd ones 0.8, so bars alternate between the red and the green
            // rule.
            items.add(new PlaybackChartView.PlayItem(i * 60000L, i % 2 == 0 ? 0.5f : 0.8f));
        }
        // The first matching rule wins: 0.5 is red although the second rule covers it too.
        chart.setData(Arrays.asList(new ColorRule(0f, 0.6f, Color.RED), new ColorRule(0f, 2f, Color.GREEN)), items);

        Bitmap still = CallViewsTest.render(chart);
        // 1200 px split into six segments gives a boundary every 200 px, at x = 200 through 1000.
        for (int segment = 1; segment < 6; segment++) {
            assertEquals(GRID, still.getPixel(segment * 200, 20));
        }
        // Before play, nothing is drawn at the foot of the first bar.
        assertEquals(0, still.getPixel(5, 190));

        // Robolectric's clock ends a repeating animator at its first frame, so the test moves it by hand.
        chart.setPlay(true);
        ValueAnimator animator = animatorOf(chart);
        assertTrue(animator.isRunning());
        assertEquals(5000, animator.getDuration());
        animator.setCurrentPlayTime(2500);
        Bitmap half = CallViewsTest.render(chart);
        assertEquals(Color.RED, half.getPixel(5, 190));
        assertEquals(Color.GREEN, half.getPixel(15, 50));
        assertEquals(Color.RED, half.getPixel(105, 190));
        assertEquals(0, half.getPixel(185, 190));
        // Halfway through the 5000 ms run, 2500 / 5000 × 1200 = 600, so the top row is drawn up to
        // about x = 600 but not at 700.
        assertNotEquals(0, half.getPixel(600, 2));
        assertEquals(0, half.getPixel(700, 2));

        // Stopping play pauses the animator rather than ending it, which the resume check below
        // relies on.
        chart.setPlay(false);
        assertTrue(animator.isPaused());
        chart.setPlay(true);
        assertFalse(animator.isPaused());
        animator.setCurrentPlayTime(4500);
        // Nearer the end of the run, the bar at x = 185 that was empty at halfway is now drawn.
        assertNotEquals(0, CallViewsTest.render(chart).getPixel(185, 190));
    }
}
