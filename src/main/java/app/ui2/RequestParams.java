/*
 * Builds the maps of common request parameters. buildSimplifiedParams copies the caller's map,
 * then sets version and ts; buildParams adds pkg and os on top, and the Default variants pass no
 * caller map. The common keys are put after the copy, so they replace caller values that have the
 * same names.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.sdk.base.common.lib.util.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The common parameters every request carries: the caller's own, the package, the app version, the platform and
 * the time stamp; the simplified set keeps the version and the time stamp.
 */
public class RequestParams {
    public Map<String, String> buildDefaultParams(Context context, long ts) {
        return buildParams(context, null, ts);
    }

    public Map<String, String> buildParams(Context context, Map<String, String> params, long ts) {
        Map<String, String> result = buildSimplifiedParams(context, params, ts);
        result.put("pkg", context.getPackageName());
        result.put("os", "android");
        return result;
    }

    public Map<String, String> buildDefaultSimplifiedParams(Context context, long ts) {
        return buildSimplifiedParams(context, null, ts);
    }

    public Map<String, String> buildSimplifiedParams(Context context, Map<String, String> params, long ts) {
        Map<String, String> result = new HashMap<>();
        if (params != null) {
            result.putAll(params);
        }
        // The version is read through the application context, not the context passed in.
        result.put("version", getAppVersion());
        result.put("ts", String.valueOf(ts));
        return result;
    }

    public String getAppVersion() {
        Context context = AppContextHolder.getContext();
        try {
            // A missing package gives an empty version; a null version name becomes the text null
            // through String.valueOf.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
