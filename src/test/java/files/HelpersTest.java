package files;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import apa.jhihrphapa.fqc.szciv.ijm.DelayedPoster;
import apa.jhihrphapa.fqc.szciv.ijm.FocusListener;
import apa.jhihrphapa.fqc.szciv.ijm.GyroscopeManager;
import apa.jhihrphapa.fqc.szciv.ijm.MessageHandlerCallback;
import apa.jhihrphapa.fqc.szciv.ijm.ObjectTracker;
import apa.jhihrphapa.fqc.szciv.ijm.ResourceLoader;
import apa.jhihrphapa.fqc.szciv.ijm.StringUnescaper;
import app.sdk.base.common.lib.util.AppContextHolder;

import java.lang.reflect.Field;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppContextHolder.setContext(app);
    }

    @Test
    public void gyroscopeFeedsRotationDeltasWhileListened() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyro);
        GyroscopeManager manager = GyroscopeManager.getInstance();
        List<double[]> got = new ArrayList<>();
        GyroscopeManager.RotationListener listener = (x, y) -> got.add(new double[] {x, y});

        assertTrue(manager.isSensorAvailable());
        manager.addListener(listener);
        assertTrue(shadowOf(sensors).hasListener(manager));
        for (long t : new long[] {1_000_000_000L, 1_500_000_000L}) {
            SensorEvent event = SensorEventBuilder.newBuilder().setSensor(gyro).setTimestamp(t).setValues(new float[] {2f, -4f, 0f}).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
        }
        manager.removeListener(listener);

        assertEquals(1, got.size());
        assertEquals(1.0, got.get(0)[0], 1e-4);
        assertEquals(-2.0, got.get(0)[1], 1e-4);
        assertFalse(shadowOf(sensors).hasListener(manager));
    }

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
        Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(m -> got.add(m.what)));
        handler.sendEmptyMessage(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), got);

        EditText edit = new EditText(app);
        InputMethodManager ime = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        ime.showSoftInput(edit, 0);
        assertTrue(shadowOf(ime).isSoftInputVisible());
        FocusListener.INSTANCE.onFocusChange(edit, false);
        assertFalse(shadowOf(ime).isSoftInputVisible());
    }

    @Test
    public void objectTrackerGroupsTheLiveObjectsByClass() throws Exception {
        ObjectTracker.init(WeakReference::new);
        Object a = new Object(), b = new Object(), c = "c";
        ObjectTracker.track(a);
        ObjectTracker.track(b);
        ObjectTracker.track(c);
        Field field = ObjectTracker.class.getDeclaredField("instance");
        field.setAccessible(true);
        assertEquals(2, ObjectTracker.reportOf((ObjectTracker) field.get(null)).size());
        assertThrows(RuntimeException.class, () -> ObjectTracker.init(WeakReference::new));
    }

    @Test
    public void resourceLoaderAndItsCaches() {
        assertEquals(app.getString(android.R.string.ok), ResourceLoader.getString2(android.R.string.ok));
        assertEquals(app.getResources().getColor(android.R.color.black), ResourceLoader.getColor2(android.R.color.black));
        Drawable drawable = ResourceLoader.newDrawableCache().getDrawable2(android.R.drawable.ic_delete);
        assertEquals(drawable.getIntrinsicWidth(), drawable.getBounds().width());
        Bitmap small = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ResourceLoader.BitmapCache bitmaps = ResourceLoader.newBitmapCache().setFilter(bitmap -> small);
        assertSame(small, bitmaps.getBitmap(android.R.drawable.ic_delete));
        bitmaps.releaseAll();
        assertTrue(small.isRecycled());
    }

    @Test
    public void unescaperPassesTextAsTheHiddenPatternLeavesIt() {
        assertNull(StringUnescaper.unescape(null));
        assertEquals("", StringUnescaper.unescape(""));
        // the hidden pattern is empty: it matches an empty "escape" at each position, which has no code to read
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringUnescaper.unescape("a"));
    }
}
