/*
 * One shared instance writes usage events to the info log as "event detail". The three track
 * methods differ only in their event word and use the activity's simple class name as the detail.
 * For example, trackPrimaryAction() from a MainActivity logs "primary MainActivity".
 */
package app.sdk.core.module.base.stats;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Records usage events to the log.
 */
public final class UsageTracker {
    private static final String TAG = "UsageTracker";
    private static final UsageTracker INSTANCE = new UsageTracker();

    private UsageTracker() {
    }

    public static UsageTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(Context context, String event, String detail) {
        Log.i(TAG, event + " " + detail);
    }

    public void trackPrimaryAction(Activity activity) {
        trackEvent(activity, "primary", activity.getClass().getSimpleName());
    }

    public void trackSecondaryAction(Activity activity) {
        trackEvent(activity, "secondary", activity.getClass().getSimpleName());
    }

    public void trackTertiaryAction(Activity activity) {
        trackEvent(activity, "tertiary", activity.getClass().getSimpleName());
    }
}
