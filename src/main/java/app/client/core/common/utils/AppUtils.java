/*
 * Static helpers that answer from the saved remote config, the manifest meta-data and the
 * application flags; none of them holds state.
 */
package app.client.core.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Map;

import app.client.core.net.request.ConfigRequest;
import app.sdk.base.common.lib.util.AppContextHolder;

public final class AppUtils {
    public static final String CHANNEL_KEY = "CHANNEL";
    public static final String DEFAULT_CHANNEL = "official";

    private AppUtils() {
    }

    /** A named switch of the saved remote config; off when the config does not name it. */
    public static boolean isSwitchOn(String name) {
        // A null switch map, a missing name or a stored false all give false, since only
        // Boolean.TRUE passes the check.
        Map<String, Boolean> switches = ConfigRequest.loadConfig().getSwitches();
        return switches != null && Boolean.TRUE.equals(switches.get(name));
    }

    /** The channel the build was made for, from the manifest's meta-data. */
    public static String getChannel(Context context) {
        try {
            // A missing meta-data bundle, a missing key or an unknown package all fall back to
            // "official".
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = meta == null ? null : meta.getString(CHANNEL_KEY);
            return channel == null ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }

    public static boolean isDebugMode() {
        Context context = AppContextHolder.getContext();
        // With no context available, the answer is false; otherwise it reads the FLAG_DEBUGGABLE
        // bit of the application flags.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
