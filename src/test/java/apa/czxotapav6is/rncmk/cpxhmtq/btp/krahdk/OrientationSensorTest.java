/*
 * Feeds fake accelerometer and magnetic readings to an OrientationSensor through Robolectric's
 * sensor manager and records what it reports to its callback. The constructor reports availability
 * at once: true with both sensors added, false with none. Angles are reported as headings change,
 * a 2-degree change is not reported, and a lifecycle ON_DESTROY removes its listeners so later
 * readings are ignored.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.krahdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import common.OrientationCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrientationSensorTest {
    /**
     * Every callback is recorded in order, so each test compares whole sequences.
     */
    private final List<Integer> angles = new ArrayList<>();
    private final List<Boolean> available = new ArrayList<>();
    private final OrientationCallback callback = new OrientationCallback() {
        @Override
        public void onAvailable(boolean ok) {
            available.add(ok);
        }

        @Override
        public void onAngleChanged(int angle) {
            angles.add(angle);
        }
    };

    /**
     * Delivers one reading with high accuracy and a zero timestamp to the listeners registered for
     * that sensor.
     */
    private static void send(ShadowSensorManager shadow, Sensor sensor, float... values) {
        shadow.sendSensorEventToListeners(new SensorEvent(sensor, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 0, values), sensor);
    }

    /** Lying flat, the magnetic field's north pointing at the given azimuth (degrees clockwise from the top). */
    private static void head(ShadowSensorManager shadow, Sensor acc, Sensor mag, double azimuth) {
        // Gravity along z alone means the device lies flat; the horizontal field (-30 sin a, 30
        // cos a) sets the heading, so at 90 degrees x is -30 and y is 0.
        double a = Math.toRadians(azimuth);
        send(shadow, acc, 0f, 0f, 9.81f);
        send(shadow, mag, (float) (-30 * Math.sin(a)), (float) (30 * Math.cos(a)), -40f);
    }

    @Test
    public void reportsAngleBeyondThreeDegreesAndStopsOnDestroy() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(acc);
        shadow.addSensor(mag);

        OrientationSensor sensor = new OrientationSensor(context, callback);
        assertEquals(List.of(true), available);

        // Worked values: 90 reports 270; 92 would give 268, only 2 away, so nothing is added; -90
        // reports 90, a change of 180.
        head(shadow, acc, mag, 90);
        head(shadow, acc, mag, 92);
        head(shadow, acc, mag, -90);
        assertEquals(List.of(270, 90), angles);

        // Events are pushed by hand through the registry, which dispatches them to the sensor as
        // an observer.
        LifecycleOwner owner = () -> null;
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        registry.addObserver(sensor);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // ON_CREATE leaves listeners registered with the manager; ON_DESTROY must remove all of
        // them.
        assertTrue(shadow.getListeners().size() > 0);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(shadow.getListeners().isEmpty());
        // Heading 0 would be a 90-degree change, yet no angle is added because no listener is
        // left.
        head(shadow, acc, mag, 0);
        assertEquals(2, angles.size());
    }

    @Test
    public void reportsUnavailableWithoutSensors() {
        // No sensors are added in this test, so construction reports false and no angle arrives.
        new OrientationSensor(RuntimeEnvironment.getApplication(), callback);
        assertEquals(List.of(false), available);
        assertFalse(angles.size() > 0);
    }
}
