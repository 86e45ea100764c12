/*
 * Tests a set of small helpers. These cover a gyroscope listener that reports rotation since the
 * previous sensor event, a delayed callback, forwarding of handler messages, hiding the keyboard
 * on focus loss, tracking live objects by class, resource caches and a string unescaper. Each test
 * builds its own objects against the Robolectric application, which `setUp` also stores in
 * `AppContextHolder`.
 */
package files;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.hardware.*;
import android.os.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import apa.jhihrphapa.fqc.szciv.ijm.*;
import app.sdk.base.common.lib.util.*;

import java.lang.reflect.*;
import java.lang.ref.*;
import java.util.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() { AppContextHolder.setContext(app); }

    /**
     * Adding the first listener registers the manager with the sensor service, and removing it
     * unregisters the manager.
     */
    @Test
    public void gyroscopeFeedsRotationDeltasWhileListened() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyro);
        GyroscopeManager manager = GyroscopeManager.getInstance();
        List<double[]> got = new ArrayList<>();
        GyroscopeManager.RotationListener listener = (x, y) -> got.add(new double[] {x, y});
        manager.addListener(listener);
        assertTrue(shadowOf(sensors).hasListener(manager));
        // Events arrive at 1.0 s and 1.5 s (timestamps in ns) with rates 2 and -4. The first event
        // only sets the time base, and the second reports rate × 0.5 s, which gives (1.0, -2.0).
        for (long t : new long[] {1_000_000_000L, 1_500_000_000L}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyro).setTimestamp(t).setValues(new float[] {2f, -4f, 0f}).build());
        }
        manager.removeListener(listener);

        assertEquals(1, got.size());
        assertArrayEquals(new double[] {1.0, -2.0}, got.get(0), 1e-4);
        assertFalse(shadowOf(sensors).hasListener(manager));
    }

    /**
     * The callback runs only after the countdown and a post to the main looper. The loop idles
     * that looper for up to about 3 s, 10 ms at a time.
     */
    @Test
    public void delayedPosterCountsDownAndPostsItsCallback() throws Exception {
        boolean[] called = new boolean[1];
        new DelayedPoster(1, () -> called[0] = true).start();
        for (int i = 0; i < 300 && !called[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(called[0]);
    }

    @Test
    public void handlerAndFocusCallbacksHandOn() {
        List<Integer> got = new ArrayList<>();
        // The callback passes each handled message on to the lambda, so the `what` value 7 arrives
        // there once the looper has run.
        Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(m -> got.add(m.what)));
        handler.sendEmptyMessage(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), got);

        EditText edit = new EditText(app);
        InputMethodManager ime = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        ime.showSoftInput(edit, 0);
        assertTrue(shadowOf(ime).isSoftInputVisible());
        // A focus change to false hides the soft keyboard that was shown for this field.
        FocusListener.INSTANCE.onFocusChange(edit, false);
        assertFalse(shadowOf(ime).isSoftInputVisible());
    }

    /**
     * Two plain objects and one string make a report of two entries, one per class. A second
     * `init` throws, so the tracker can be set up only once.
     */
    @Test
    public void objectTrackerGroupsTheLiveObjectsByClass() throws Exception {
        ObjectTracker.init(WeakReference::new);
        Object[] live = {new Object(), new Object(), "c"};
        for (Object o : live) ObjectTracker.track(o);
        Field field = ObjectTracker.class.getDeclaredField("instance");
        field.setAccessible(true);
        assertEquals(2, ObjectTracker.reportOf((ObjectTracker) field.get(null)).size());
        assertThrows(RuntimeException.class, () -> ObjectTracker.init(WeakReference::new));
    }

    @Test
    public void resourceLoaderAndItsCaches() {
        Drawable drawable = ResourceLoader.newDrawableCache().getDrawable(android.R.drawable.ic_delete);
        // The drawable from the cache has bounds set to its intrinsic size.
        assertEquals(drawable.getIntrinsicWidth(), drawable.getBounds().width());
        Bitmap small = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The filter's result replaces the loaded bitmap, so the cache returns `small`.
        // `releaseAll` then recycles every bitmap in the cache.
        ResourceLoader.BitmapCache bitmaps = ResourceLoader.newBitmapCache().setFilter(bitmap -> small);
        assertSame(small, bitmaps.getBitmap(android.R.drawable.ic_delete));
        bitmaps.releaseAll();
        assertTrue(small.isRecycled());
    }

    @Test
    public void unescaperPassesTextAsTheHiddenPatternLeavesIt() {
        // A null input passes through as null.
        assertNull(StringUnescaper.unescape(null));
        assertEquals("", StringUnescaper.unescape(""));
        // the hidden pattern is empty: each empty match is an "escape" with no code
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringUnescaper.unescape("a"));
    }
}
