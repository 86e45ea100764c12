/*
 * Stores the SDK settings in static fields that are set one at a time through setters; no setter
 * checks or combines the values.
 */
package shared;

import android.content.Context;

/**
 * The settings that the app hands its third-party SDK at start-up.
 */
public final class ThirdPartySdk {
    private static boolean debug;
    private static boolean logEnabled;
    private static String appId;
    private static String appKey;
    private static String appName;
    private static String channel;
    private static Context context;
    private static SdkLoader loader;
    private static SdkHandler handler;

    private ThirdPartySdk() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void setAppId(String value) {
        appId = value;
    }

    public static void setAppKey(String value) {
        appKey = value;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void init(Context ctx, String ch) {
        // Keeps the application context rather than the one passed in, so an activity passed here
        // is not held; a null ctx throws NullPointerException.
        context = ctx.getApplicationContext();
        channel = ch;
    }

    public static void setLoader(SdkLoader value) {
        loader = value;
    }

    public static void setHandler(SdkHandler value) {
        handler = value;
    }

    public static void setLogEnabled(boolean value) {
        logEnabled = value;
    }
}
