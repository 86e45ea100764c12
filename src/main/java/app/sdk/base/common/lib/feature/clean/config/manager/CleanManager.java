/*
 * Keeps process-wide cleaner settings in static fields. init() stores a context and the key
 * provider, and separate setters store the event reporter, the show count and the show interval.
 * Each call replaces the earlier value.
 */
package app.sdk.base.common.lib.feature.clean.config.manager;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds the cleaner's keys, its event bridge and how often its result may be shown.
 */
public final class CleanManager {
    private static Context context;
    private static KeyProvider keyProvider;
    private static EventReporter eventReporter;
    /**
     * Stays 0 until setCleanShowNum() is called, as does the interval below.
     */
    private static int cleanShowNum;
    private static long cleanShowInterval;

    private CleanManager() {
    }

    /**
     * Supplies the id, key and secret on demand rather than having them stored here.
     */
    public interface KeyProvider {
        String getAppId();

        String getAppKey();

        String getAppSecret();
    }

    public interface EventReporter {
        void report(Context context, int eventId, long value, HashMap params);
    }

    public static void init(Context ctx, KeyProvider provider) {
        context = ctx;
        keyProvider = provider;
    }

    public static void setEventReporter(EventReporter reporter) {
        eventReporter = reporter;
    }

    public static void setCleanShowNum(int num) {
        cleanShowNum = num;
    }

    public static void setCleanShowInterval(long intervalMs) {
        cleanShowInterval = intervalMs;
    }
}
