package common;

/**
 * Told whether the compass sensors exist, then each new angle (0 to 359 degrees).
 */
public interface OrientationCallback {
    void onAvailable(boolean available);

    void onAngleChanged(int angle);
}
