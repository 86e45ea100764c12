/*
 * Sends a screen's event id to the event tracker with a value of 0 and no extra data; onEvent and
 * logEvent send the same event.
 */
package app.ui2;

import android.content.Context;

import app.sdk.base.common.lib.analytics.event.EventTracker;

/**
 * Sends a screen's analytics event.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(Context context, int eventId) {
        EventTracker.onEvent(eventId, 0, null);
    }

    public static void onEvent(Context context, int eventId) {
        logEvent(context, eventId);
    }
}
