/*
 * Robolectric tests of AdManager routing. initAds saves the ad ids into AdSdkManager's settings
 * and builds one handler per ad type, keyed 1, 2, 4 and 8. Each later request goes to the handler
 * for its type. Both singletons are nulled before each test so getInstance builds fresh state
 * instead of reusing the previous test's handlers and settings.
 */
package app.ads.loader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

import app.ui2.AdItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private AdManager manager;

    @Before
    public void setUp() {
        // Static instances survive between tests in the same JVM, so both are cleared before
        // getInstance.
        AdManager.instance = null;
        AdSdkManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = AdManager.getInstance(activity);
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void initAdsSavesIdsAndDispatchesToTheHandlerOfEachType() {
        Application app = RuntimeEnvironment.getApplication();
        // Ten ids are passed in order. The fourth ("r") becomes the reward id, and four handler
        // types are created.
        manager.initAds(app, new AdConfigParams("", "i", "s", "r", "o", "7", "f", "f2", "", "d"));
        assertEquals("r", AdSdkManager.getInstance(app).getSettings().getRewardId());
        assertEquals(4, manager.adHandlers.size());
        assertTrue(manager.adHandlers.get(1) instanceof InterstitialHandler);
        assertTrue(manager.adHandlers.get(2) instanceof SplashHandler);
        assertTrue(manager.adHandlers.get(4) instanceof NativeAdHandler);
        assertTrue(manager.adHandlers.get(8) instanceof DrawHandler);
        // Every handler holds the application passed to initAds, not the activity.
        for (AdHandler handler : manager.adHandlers.values()) assertSame(app, handler.application);

        // The native request is asked for first, yet its result appears third in the list. It is
        // delivered through the looper, while the banner and interstitial errors are recorded
        // during their calls. Its two items carry posId "7", matching the sixth id given to
        // initAds.
        manager.loadNativeAd(activity, new AdRequests.NativeRequest(4, 2), new AdCallbacks.FeedAdCallback() {
            public void onError(int code, String msg) { calls.add("error"); }
            public void onAdsLoaded(List<AdItem> items) { calls.add("items " + items.size() + " " + items.get(0).posId); }
        });
        manager.loadBannerAd(activity, new AdRequests.BannerRequest(0), (code, msg) -> calls.add("banner " + code));
        manager.loadInterstitialAd(activity, new AdRequests.InterstitialRequest(1), (code, msg) -> calls.add("insert " + code));
        // The banner load failed, so it is not ready.
        assertFalse(manager.isBannerReady(activity, new AdRequests.BannerRequest(0)));
        FrameLayout container = new FrameLayout(activity);
        manager.showSplashAd(activity, new AdRequests.SplashRequestOptions(2, container, 3000), new AdCallbacks.SplashAdListener() {
            public void onError(int code, String msg) { calls.add("splash error"); }
            public void onAdLoaded(int platform, Object ad) { calls.add("splash loaded " + platform); }
            public void onAdShow(com.bytedance.msdk.api.GMAdEcpmInfo info) { calls.add("splash shown"); }
        });
        idle();
        assertEquals(List.of("banner " + Integer.MIN_VALUE, "insert " + Integer.MIN_VALUE, "items 2 7",
                "splash loaded 7", "splash shown"), calls);
        // The splash result is a TextView showing "Ad", placed as the container's first child.
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(manager.isSplashReady(activity, new AdRequests.SplashRequestOptions(2, container, 3000)));
    }

    @Test
    public void aCallBeforeInitAdsUsesTheSavedIds() {
        // Only the ninth id is set, and initAds is never called here.
        AdSdkManager.getInstance(activity).getSettings().setAdIds(null, null, null, null, null, null, null, null, "9", null);
        manager.showFeedAd(activity, new AdRequests.FeedShowRequest(7, 300, 0), new AdCallbacks.NativeAdListener() {
            public void onError(int code, String msg) { calls.add("error"); }
            public void onLoaded(android.view.View adView) { calls.add("loaded"); }
        });
        idle();
        assertEquals(List.of("loaded"), calls);
        assertTrue(manager.isFeedReady(activity, new AdRequests.FeedRequest(7)));
        // The feed request still loads using the saved id, and only the handler it needed is
        // created, so the map holds one entry.
        assertEquals(1, manager.adHandlers.size());
    }
}
