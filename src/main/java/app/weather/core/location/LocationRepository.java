package app.weather.core.location;

import com.google.gson.Gson;

import apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip.PrefStore;
import app.weather.core.geo.CityLocation;
import app.weather.core.geo.GeoResult;

/**
 * The user's location: the saved one, and a new fix from the device.
 */
public final class LocationRepository {
    public static final Companion Companion = new Companion();
    private static final String KEY_LOCATION = "saved_location";
    private static final LocationRepository INSTANCE = new LocationRepository();

    private LocationRepository() {
    }

    public static final class Companion {
        public LocationRepository getInstance() {
            return INSTANCE;
        }
    }

    public interface LocateListener {
        void onLocated(GeoResult result);
    }

    public CityLocation getLocation() {
        return new Gson().fromJson(PrefStore.getString(KEY_LOCATION, null), CityLocation.class);
    }

    public void saveLocation(CityLocation location) {
        PrefStore.putString(KEY_LOCATION, new Gson().toJson(location));
    }

    /** Asks the device for a fix: onLocated gets it; onFailed (may be null) runs when there is none. */
    public void locate(LocateListener onLocated, Runnable onFailed, Runnable onFinished) {
        DeviceLocation.request(result -> {
            onLocated.onLocated(result);
            if (onFinished != null) {
                onFinished.run();
            }
        }, () -> {
            if (onFailed != null) {
                onFailed.run();
            }
            if (onFinished != null) {
                onFinished.run();
            }
        });
    }
}
