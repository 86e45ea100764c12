package app.lib.common.base.util.stat.report;

import app.sdk.base.common.lib.analytics.event.EventTracker;

/**
 * Reports a statistics event.
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void report(int eventId) {
        EventTracker.onEvent(eventId, 0, null);
    }
}
