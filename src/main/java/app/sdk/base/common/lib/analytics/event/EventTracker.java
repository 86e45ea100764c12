/*
 * Writes each analytics event as one info line of the log under a fixed tag; nothing else is done.
 */
package app.sdk.base.common.lib.analytics.event;

import android.util.Log;

import java.util.HashMap;

/**
 * Records analytics events to the log.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void onEvent(int eventId, long value, HashMap params) {
        Log.i(TAG, "event " + eventId + " value " + value + " params " + params);
    }
}
