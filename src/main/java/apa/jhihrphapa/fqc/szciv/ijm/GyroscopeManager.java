/*
 * A lazily created singleton that turns gyroscope readings into rotation angles and hands them to
 * registered listeners. The sensor is registered whenever an add or remove leaves at least one
 * listener, and unregistered when the list becomes empty, so adding the first listener starts
 * updates and removing the last stops them. For each event, the angular rates on the first two
 * axes are multiplied by the time since the previous event, and the two angles go to every
 * listener's onRotation.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import app.sdk.base.common.lib.util.AppContextHolder;

import app.ui2.DisplayInfo;
import app.ui2.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 陀螺仪管理器
 *
 */
public class GyroscopeManager implements SensorEventListener
{
    /**
     * Receives the angle covered since the previous event, not an absolute orientation; adding up
     * successive calls gives the total rotation.
     */
    public interface RotationListener
    {
        /**
         * 参数为两个轴旋转的角度
         */
        void onRotation(double angleX, double angleY);
    }
    private static final boolean DEBUG = false;
    /**
     * Timestamp in nanoseconds of the previous gyroscope event; 0 means no event has been seen
     * yet, so the first event only sets it.
     */
    private long lastTimestamp;
    private int index;
    private SensorManager sensorManager;
    private Sensor gyroscope;
    private List<RotationListener> listeners = new ArrayList<>();
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * manager.
     */
    private static volatile GyroscopeManager instance;

    private GyroscopeManager(Context appContext)
    {
        sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        // Null on devices without a gyroscope; isSensorAvailable then makes startSensor and
        // stopSensor do nothing.
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    public static final GyroscopeManager getInstance()
    {
        if (instance == null)
        {
            synchronized (GyroscopeManager.class)
            {
                // Checks again inside the lock, so two threads that both passed the first null
                // test still create only one manager.
                instance = instance != null ? instance : new GyroscopeManager(AppContextHolder.getContext());
            }
        }

        return instance;
    }

    /**
     * Reads the first line of the file at the decoded path, keeps it from the first occurrence of
     * a decoded marker, removes every match of a decoded pattern and parses what remains; an
     * IOException is caught and 0 is returned.
     */
    private static long readFirstNumber()
    {
        String filePath = StringDecoder.decode("");
        long first = 0;

        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(filePath), 0x800);
            String line = reader.readLine();
            line = line.substring(line.indexOf(StringDecoder.decode("")));
            reader.close();
            first = Integer.parseInt(line.replaceAll(StringDecoder.decode(""), ""));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return first;
    }

    /**
     * True only when the refreshed display width is at least 720, the number read divided by
     * 1048576 is at least 3, the SDK level is at least N and the model name lacks the decoded
     * marker; a read that returned 0 gives 0 / 1048576 = 0, so the check fails.
     */
    private static boolean isCapableDevice()
    {
        DisplayInfo.refresh();
        float width = DisplayInfo.getWidth();
        long total = readFirstNumber();

        return !(720 > width || 3 > total / 1048576f || Build.VERSION.SDK_INT < Build.VERSION_CODES.N || Build.MODEL.contains(StringDecoder.decode("")));
    }

    private void updateSensorState()
    {
        if (listeners.isEmpty())
            stopSensor();
        else
            startSensor();
    }

    public void removeListener(RotationListener listener)
    {
        if (listener != null)
        {
            listeners.remove(listener);
            updateSensorState();
        }
    }

    public boolean isSensorAvailable()
    {
        return gyroscope != null;
    }

    public void addListener(RotationListener listener)
    {
        // Null and duplicate listeners are ignored, so no listener is notified twice for one
        // event.
        if (listener != null && !listeners.contains(listener))
        {
            listeners.add(listener);
            updateSensorState();
        }
    }

    public void startSensor()
    {
        if (isSensorAvailable())
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopSensor()
    {
        if (isSensorAvailable())
            sensorManager.unregisterListener(this, gyroscope);
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE)
        {
            // Skipped for the first event, which has no earlier timestamp; afterwards, e.g. a rate
            // of 2 rad/s over 20,000,000 ns gives 2 × 0.02 = 0.04 rad.
            if (lastTimestamp != 0)
            {
                // Runs from the end, so a listener that removes itself inside onRotation does not
                // shift the entries still to be visited.
                for (index = listeners.size() - 1; index >= 0; index--)
                {
                    RotationListener listener = listeners.get(index);

                    // 角速度乘以时间间隔（纳秒换算为秒）得到旋转角度
                    listener.onRotation(event.values[0] * (event.timestamp - lastTimestamp) * 1e-9f,
                            event.values[1] * (event.timestamp - lastTimestamp) * 1e-9f);
                }
            }

            // Recorded after dispatch, so the next event measures its interval from this one.
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }
    public String doubledSimpleName()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameChain()
    {
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }
    public void spin45() { for (int spinIndex = 0; spinIndex < 45; spinIndex++) {} }

    public void spin50() { for (int spinIndex = 0; spinIndex < 50; spinIndex++) {} }

    public void spin48() { for (int spinIndex = 0; spinIndex < 48; spinIndex++) {} }

    public void spin99() { for (int spinIndex = 0; spinIndex < 99; spinIndex++) {} }

    public void spin23() { for (int spinIndex = 0; spinIndex < 23; spinIndex++) {} }

}
