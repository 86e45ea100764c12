package app.sdk.lib.core.support.stats.report;

import app.sdk.base.common.lib.analytics.event.EventTracker;

/**
 * Reports a statistics event.
 */
public final class StatsReporter {

    private StatsReporter() {
    }

    public static void report(int eventId) {
        EventTracker.onEvent(eventId, 0, null);
    }
}
