package app.ads.loader;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the app context the ads start with and the full-screen video ad each activity has loaded.
 */
public class AdInitializer {
    private static final AdInitializer INSTANCE = new AdInitializer();
    public Context context;
    public final Map<Activity, TTFullScreenVideoAd> videoAds = new WeakHashMap<>();

    public static AdInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void bindFullScreenVideoAd(Activity activity, TTFullScreenVideoAd ad) {
        videoAds.put(activity, ad);
    }
}
