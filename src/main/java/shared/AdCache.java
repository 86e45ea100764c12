/*
 * Keeps ad views in a static HashMap keyed by ad key; put replaces any earlier view for the same
 * key.
 */
package shared;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Loaded ad views kept by their ad key until destroyed. */
public final class AdCache {
    private static final Map<String, View> ADS = new HashMap<>();

    private AdCache() {
    }

    public static void put(String adKey, View adView) {
        ADS.put(adKey, adView);
    }

    public static View get(String adKey) {
        return ADS.get(adKey);
    }

    public static void destroy(Activity activity, String adKey) {
        View ad = ADS.remove(adKey);
        // Only a view that is still attached to a ViewGroup is detached; for an unknown key
        // nothing happens, and for a detached view only the map entry is dropped.
        if (ad != null && ad.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
