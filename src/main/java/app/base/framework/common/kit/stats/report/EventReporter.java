/*
 * Sends analytics events through EventTracker with a parameter map. The map carries either a label
 * for a given event id, or a location's district and adcode.
 */
package app.base.framework.common.kit.stats.report;

import android.content.Context;

import java.util.HashMap;

import app.sdk.base.common.lib.analytics.event.EventTracker;
import app.weather.core.geo.CityLocation;

/**
 * Reports the app's events to the analytics log.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(int eventId, String label) {
        HashMap<String, String> params = new HashMap<>();
        params.put("label", label);
        EventTracker.onEvent(eventId, 0, params);
    }

    public static void reportLocation(Context context, CityLocation location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("district", location.getDistrict());
        params.put("adcode", location.getAdcode());
        // The location event is sent with event id 0 and carries only the district and adcode.
        EventTracker.onEvent(0, 0, params);
    }
}
