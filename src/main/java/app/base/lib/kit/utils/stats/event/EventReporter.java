package app.base.lib.kit.utils.stats.event;

import app.sdk.base.common.lib.analytics.event.EventTracker;

/**
 * Reports a stat event by its id.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(int eventId) {
        EventTracker.onEvent(eventId, 0, null);
    }
}
