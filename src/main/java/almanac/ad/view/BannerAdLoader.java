package almanac.ad.view;

import android.app.Activity;

import app.ui2.AdSdk;
import app.ui2.d80;

/**
 * Loads a banner for a placement through the ad SDK's banner (see {@link d80.OooO00o}); the SDK calls the listener
 * back. The holder refreshes the banner itself, so the SDK's own refresh is off.
 */
public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    public static void loadBanner(Activity activity, String unitId, float width, float height, AdSdk.BannerAdListener listener) {
        d80.OooO00o.OooO0O0(activity, unitId, width, height, 0, listener);
    }
}
