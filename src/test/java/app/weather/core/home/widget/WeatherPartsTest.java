/*
 * Tests separate parts of the weather page in a Robolectric activity, with native graphics so that
 * drawings can be read back pixel by pixel. The parts are refresh-status display data,
 * visibility-driven video playback, a codec round trip, a two-button dialog, linked scroll views
 * and the rain chart. Each test builds its own views. They share only the application, which
 * `setUp` also stores in `AppContextHolder`. Many steps run the main looper with `idle()` before
 * asserting, because posted work runs only then.
 */
package app.weather.core.home.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.androidweather.projects.almighty.R;
import com.app.core.scroll.LinkageScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.RainChartView;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.weather.core.city.manage.support.CipherCodec;
import app.weather.core.data.remote.bean.video.VideoBean;
import app.weather.core.ui.forecast.daily.view.DialogHolder;
import app.weather.core.view.VisibleChangeLayout;
import app.weather.core.widget.player.video.weather.WeatherVideoPlayer;
import app.weather.module.data.remote.forecast.entity.Precipitation;

/** The weather page parts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherPartsTest {
    /**
     * Set again in `setUp` for each test, before any code under test asks `AppContextHolder` for a
     * context.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
    }

    /**
     * Each state has its own icon, except `REFRESH_QUIT`, which uses the failure icon but reports
     * `shouldShowMessage()` false. The loading colour is -1, which as an ARGB int is opaque white.
     */
    @Test
    public void refreshStatusGivesIconMessageColourAndClickPerState() {
        RefreshStatus loading = new RefreshStatus(RefreshState.REFRESH_ING);
        assertEquals(R.drawable.ic_refresh_loading, loading.getIconRes());
        assertTrue(loading.isRefreshing());
        assertEquals(-1, loading.getColor());
        assertEquals(R.drawable.ic_refresh_finish, new RefreshStatus(RefreshState.REFRESH_FINISH).getIconRes());
        // The display message is taken from the exception ("offline") until `setMessage` replaces
        // it with "retry".
        RefreshStatus failed = new RefreshStatus(RefreshState.REFRESH_FAILURE, new RuntimeException("offline"));
        assertEquals(R.drawable.ic_refresh_failure, failed.getIconRes());
        assertEquals("offline", failed.getDisplayMessage());
        failed.setMessage("retry");
        failed.setColor(Color.RED);
        View.OnClickListener click = v -> { };
        failed.setOnClick(click);
        assertEquals("retry", failed.getDisplayMessage());
        assertEquals(Color.RED, failed.getColor());
        assertSame(click, failed.getClickListener());
        assertFalse(new RefreshStatus(RefreshState.REFRESH_QUIT).shouldShowMessage());
        assertEquals(R.drawable.ic_refresh_failure, new RefreshStatus(RefreshState.REFRESH_QUIT).getIconRes());
    }

    /**
     * Before start, the player hides its title. A click on start begins playback, shows the
     * video's title and writes two events to the log.
     */
    @Test
    public void videoPausesOutOfViewResumesInViewAndReleasesOnDestroy() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        VisibleChangeLayout card = new VisibleChangeLayout(activity);
        WeatherVideoPlayer player = new WeatherVideoPlayer(activity);
        card.addView(player);
        activity.setContentView(card);
        VideoBean video = new VideoBean();
        video.url = "";
        video.title = "Rain tonight";
        new WeatherVideoController(activity, activity, card, player, video);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, player.getTitleTextView().getVisibility());

        ShadowLog.clear();
        player.getStartButton().performClick();
        assertEquals(StandardStates.PLAYING, player.getCurrentState());
        assertEquals("Rain tonight", player.getTitleTextView().getText().toString());
        String log = ShadowLog.getLogs().toString();
        assertTrue(log, log.contains("event 610141") && log.contains("event 610148"));

        // Hiding the card that holds the player pauses playback, and showing it again resumes it.
        // `idle()` runs the visibility callbacks before each state check.
        card.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StandardStates.PAUSE, player.getCurrentState());
        card.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StandardStates.PLAYING, player.getCurrentState());

        // Taking the activity through pause, stop and destroy returns the player to its normal
        // state.
        controller.pause().stop().destroy();
        assertEquals(StandardStates.NORMAL, player.getCurrentState());
    }

    @Test
    public void cipherCodecRoundTripsPlainListMapAndSet() throws Exception {
        // The codec's delimiter is a hidden string (empty here); give it a stand-in value to run the round trip.
        Field delimiter = CipherCodec.class.getDeclaredField("delimiter");
        // Writes the static field through Unsafe's static base and offset. The old value is read
        // first and written back in `finally`, so the change lasts only for this test.
        sun.misc.Unsafe unsafe = unsafe();
        CipherCodec codec = new CipherCodec();
        Object old = unsafe.getObject(unsafe.staticFieldBase(delimiter), unsafe.staticFieldOffset(delimiter));
        unsafe.putObject(unsafe.staticFieldBase(delimiter), unsafe.staticFieldOffset(delimiter), "#");
        try {
            // Each kind of value (a single object, a list, a map and a set) must come back equal
            // after `serialize` followed by `deserialize`.
            Point point = new Point(3, "a@b");
            assertEquals(point, codec.deserialize(codec.serialize(point)));
            List<Point> list = Arrays.asList(new Point(1, "x"), new Point(2, "y"));
            assertEquals(list, codec.deserialize(codec.serialize(list)));
            Map<Integer, Point> map = new HashMap<>();
            map.put(7, new Point(7, "z"));
            assertEquals(map, codec.deserialize(codec.serialize(map)));
            HashSet<String> set = new HashSet<>(Arrays.asList("sun", "rain"));
            assertEquals(set, codec.deserialize(codec.serialize(set)));
        } finally {
            unsafe.putObject(unsafe.staticFieldBase(delimiter), unsafe.staticFieldOffset(delimiter), old);
        }
    }

    /**
     * The action button passes its view to the callback once and closes the dialog. The close
     * button also closes it, but the action count stays at 1.
     */
    @Test
    public void pullCloseDialogButtonsReachTheDialog() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<View> actions = new ArrayList<>();
        DialogHolder.PullCloseDialog dialog = new DialogHolder.PullCloseDialog(activity, actions::add);
        dialog.show();
        dialog.findViewById(R.id.pull_close_action).performClick();
        assertEquals(1, actions.size());
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.pull_close_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, actions.size());
    }

    /**
     * Content 3000 px tall inside a 300 px view allows scrolling to 400, within the 2700 px range.
     * After a touch down and a scroll on `first`, `second` follows to 400.
     */
    @Test
    public void linkedScrollViewsScrollTogetherAndNewOneJoinsAtGroupPosition() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        LinkageScrollView first = scrollView(activity);
        LinkageScrollView second = scrollView(activity);
        root.addView(first, new LinearLayout.LayoutParams(200, 300));
        root.addView(second, new LinearLayout.LayoutParams(200, 300));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        first.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        first.scrollTo(0, 400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, second.getScrollY());

        // A view added to the same parent later starts at the group's offset of 400, not at 0.
        LinkageScrollView third = scrollView(activity);
        root.addView(third, new LinearLayout.LayoutParams(200, 300));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, third.getScrollY());

        // After `first` is removed, no entry in the static `linkageControls` map may still target
        // it.
        root.removeView(first);
        Field field = LinkageScrollView.class.getDeclaredField("linkageControls");
        field.setAccessible(true);
        for (LinkageScrollView.LinkageControl control : ((Map<String, LinkageScrollView.LinkageControl>) field.get(null)).values()) {
            assertNotSame(first, control.targets.getTarget());
        }
    }

    /**
     * 120 points one minute apart (60,000 ms) make a two-hour series. When all amounts are 0 the
     * chart is hidden, and with 0.5 it is shown and its bitmap is built.
     */
    @Test
    public void rainChartShowsOnlyWithRainAndDrawsItsLayers() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RainChartView chart = new RainChartView(activity);
        activity.setContentView(chart, new FrameLayout.LayoutParams(400, 200));
        List<RainChartView.RainfallPoint> dry = new ArrayList<>();
        List<RainChartView.RainfallPoint> wet = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            dry.add(new RainChartView.RainfallPoint(i * 60_000L, 0f));
            wet.add(new RainChartView.RainfallPoint(i * 60_000L, 0.5f));
        }
        chart.setRainData(Precipitation.Type.RAIN, dry);
        assertEquals(View.GONE, chart.getVisibility());
        chart.setRainData(Precipitation.Type.RAIN, wet);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertNotNull(RainChartView.getBitmap(chart));

        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // A pixel near the bottom edge must have the background alpha of 0x29.
        int background = bitmap.getPixel(200, 190);
        assertEquals(0x29, Color.alpha(background));
        // The line is level: it crosses three columns at one height, where a random rain drop (4 px wide) does not.
        int lineY = -1;
        // Scans rows from the top and stops at the first row where all three columns are more than
        // half opaque.
        for (int y = 0; y < 200 && lineY < 0; y++) {
            if (Color.alpha(bitmap.getPixel(150, y)) > 0x80 && Color.alpha(bitmap.getPixel(200, y)) > 0x80
                    && Color.alpha(bitmap.getPixel(250, y)) > 0x80) {
                lineY = y;
            }
        }
        assertTrue("rain line near half height: " + lineY, lineY > 40 && lineY < 120);
        // After drawing, a task is still scheduled on the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    /**
     * Fills the view with a 3000 px tall child, so it has room to scroll.
     */
    private static LinkageScrollView scrollView(Context context) {
        LinkageScrollView view = new LinkageScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(3000);
        view.addView(content);
        return view;
    }

    /**
     * Gets the single Unsafe instance from its static `theUnsafe` field through reflection.
     */
    private static sun.misc.Unsafe unsafe() throws Exception {
        Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (sun.misc.Unsafe) field.get(null);
    }

    /**
     * The player's state numbers used in this test's assertions.
     */
    private static final class StandardStates {
        static final int NORMAL = 0;
        static final int PLAYING = 2;
        static final int PAUSE = 5;
    }

    /**
     * `equals` compares id and name. `hashCode` uses the id alone, so equal points always have
     * equal hashes.
     */
    static final class Point {
        int id;
        String name;

        Point(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Point && ((Point) o).id == id && Objects.equals(((Point) o).name, name);
        }

        @Override
        public int hashCode() {
            return id;
        }
    }
}
