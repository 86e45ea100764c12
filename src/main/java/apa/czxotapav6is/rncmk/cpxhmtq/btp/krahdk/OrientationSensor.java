/*
 * Turns accelerometer and magnetic field readings into a compass-style angle for an
 * OrientationCallback. The constructor registers one listener for both sensors at UI rate and
 * tells the callback once whether both sensors exist. Each reading updates the latest copy for its
 * sensor; once both are present, they are combined into an azimuth. The callback hears a new angle
 * only when the azimuth moves more than 3 degrees. onStop, also bound to the lifecycle's
 * ON_DESTROY, unregisters the listener.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.krahdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import common.OrientationSource;
import common.OrientationCallback;

public class OrientationSensor implements OrientationSource, LifecycleObserver{
    private SensorManager sensorManager;
    private  final String className = getClass().getSimpleName();
    private OrientationCallback callback;
    /**
     * Last reported azimuth in whole degrees, starting at 0, so early readings within 3 degrees of
     * 0 are not reported.
     */
    private int lastAzimuth;

    public OrientationSensor(Context context, OrientationCallback callback) {
        super();
        this.callback = callback;
        //获取系统服务（SENSOR_SERVICE）返回一个SensorManager 对象
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        //获取加速度传感器和磁场传感器
        Sensor aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(sensorListener, aSensor, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(sensorListener, mSensor, SensorManager.SENSOR_DELAY_UI);

        // Availability is true only when both sensors are present.
        if (aSensor != null && mSensor != null) {
            if (this.callback != null) {
                this.callback.onAvailable(true);
            }
        } else {
            if (this.callback != null) {
                this.callback.onAvailable(false);
            }
        }
    }
    /**
     * Latest accelerometer and magnetic readings; both must be non-null before an angle is
     * computed.
     */
    private float[] gravity, geomagnetic;
    /**
     * 定义一个变量，来存储监听对象
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Cloned so each stored reading is its own array rather than the event's.
                gravity = sensorEvent.values.clone();
            } else if(sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = sensorEvent.values.clone();
            }
            if (gravity != null && geomagnetic != null) {
                float[] R = new float[16];
                float[] I = new float[16];
                float[] values =new float[16];
                // getOrientation puts the azimuth in values[0] in radians, from -π to π, so after
                // conversion it lies between -180 and 180 degrees.
                SensorManager.getRotationMatrix(R, I, gravity, geomagnetic);
                SensorManager.getOrientation(R, values);

                values[0] = (float) Math.toDegrees(values[0]);
                Log.d("test", "定位角度是：" + values[0]);
                // Reports only when the truncated azimuth is more than 3 degrees from the last
                // report: from 10, a reading of 13 is ignored and 14 is reported.
                if (!(lastAzimuth - 3 <= (int) values[0]
                        && lastAzimuth + 3 >= (int) values[0])) {
                    lastAzimuth = (int) values[0];
                    if (callback != null) {
                        int angle = 0;
                        // Maps the azimuth to 360 minus the clockwise heading: 45 gives 0 - 45 +
                        // 360 = 315, -90 gives 0 - 270 + 360 = 90, and 0 gives 0 - 360 + 360 = 0,
                        // so the angle stays between 0 and 359.
                        angle = 0 - (lastAzimuth > 0 ? lastAzimuth : 360 + lastAzimuth);
                        angle += 360;
                        callback.onAngleChanged(angle);
                    }
                }
            }
        }
        //当传感器精度改变时回调该方法，这里我们可以不用实现
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public String repeatedName() {
        repeatedClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 注销传感器管理器中得监听
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onStop() {
        if (sensorManager!=null){
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public void loopEightyThreeTimes() {
        for (int i = 0; i < 83; i++) {}
    }

    public void loopSeventySevenTimes() {
        for (int i = 0; i < 77; i++) {}
    }

    public void loopFiftyEightTimes() {
        for (int i = 0; i < 58; i++) {}
    }
}
