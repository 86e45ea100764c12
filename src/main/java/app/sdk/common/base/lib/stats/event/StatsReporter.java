package app.sdk.common.base.lib.stats.event;

import app.sdk.base.common.lib.analytics.event.EventTracker;

/** Reports a stat event by its id. */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void onEvent(int eventId) {
        EventTracker.onEvent(eventId, 0, null);
    }
}
