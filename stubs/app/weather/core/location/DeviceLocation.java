package app.weather.core.location;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import app.weather.core.geo.GeoResult;

/**
 * Stand-in for the device's location service (a fix resolved to a district and its code): it answers, on the main
 * thread, the place a test has set, and no fix while none is set.
 */
public final class DeviceLocation {
    private static volatile GeoResult place;

    private DeviceLocation() {
    }

    public static void setPlace(GeoResult result) {
        place = result;
    }

    public static void request(Consumer<GeoResult> onFix, Runnable onNoFix) {
        GeoResult result = place;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                onFix.accept(result);
            } else {
                onNoFix.run();
            }
        });
    }
}
