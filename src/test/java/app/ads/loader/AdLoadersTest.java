/*
 * Robolectric tests that drive each ad loader, wrapper and helper on a real activity and check
 * what they report. Every listener callback appends a short tag to the shared calls list, and most
 * tests compare that whole list at the end, so both the set and the order of callbacks are
 * checked. Work the loaders post to the main looper only runs when idle() or later(ms) is called.
 * Clicks and long clicks on the views the loaders add to the content view drive the click, skip,
 * dismiss and close callbacks as each loader maps them.
 */
package app.ads.loader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.*;

import app.sdk.core.module.base.ui.AdResources;
import app.ui2.AdItem;
import app.ui2.CpuAdLoader;
import app.ui2.TtNativeViewFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLoadersTest {
    /**
     * Ordered record of callbacks. JUnit makes a new test instance per test method, so each test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private ViewGroup content;

    @Before public void setUp() {
        // setup() takes the activity through create, start and resume, so android.R.id.content
        // exists and ad views can be attached to it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Runs every task due now on the main looper. Without it, callbacks the loaders post would not
     * have run before the assertions.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Moves the looper clock forward by ms and runs tasks due in that window. The tests use 5000
     * ms so delayed dismiss callbacks get delivered.
     */
    private static void later(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Each callback records one tag: onAdLoaded records platform and ad, and onAdShow records only
     * whether the info object was non-null.
     */
    private AdCallbacks.SplashAdListener splashListener() {
        return new AdCallbacks.SplashAdListener() {
            public void onError(int code, String msg) { calls.add("error " + code); }
            public void onAdLoaded(int platform, Object ad) { calls.add("loaded " + platform + " " + ad); }
            public void onTimeout() { calls.add("timeout"); }
            public void onAdShow(GMAdEcpmInfo info) { calls.add("show " + (info != null)); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdTimeOver() { calls.add("dismiss"); }
            public void onAdSkip() { calls.add("skip"); }
        };
    }

    @Test
    public void splashWrapperMapsEachCallback() {
        SplashAdWrapper wrapper = new SplashAdWrapper();
        // With nothing loaded, showAd refuses and returns false.
        assertFalse(wrapper.showAd(content, null));
        // An empty code id gives the first entry, "error 40000".
        wrapper.loadAd(activity, "", 3000, null, splashListener());
        idle();
        // A timeout of 0 gives "timeout" instead of a load.
        wrapper.loadAd(activity, "s", 0, null, splashListener());
        idle();
        // A normal load reports platform 7 with a null ad object, and only after this does showAd
        // succeed.
        wrapper.loadAd(activity, "s", 3000, null, splashListener());
        idle();
        assertTrue(wrapper.showAd(content, null));
        content.getChildAt(0).performClick();
        // The click gives "click", and advancing 5 seconds lets the delayed "dismiss" run.
        later(5000);
        wrapper.loadAd(activity, "s", 3000, null, splashListener());
        idle();
        wrapper.showAd(content, null);
        // On the second shown ad, a long click maps to "skip" instead of click and dismiss.
        content.getChildAt(0).performLongClick();
        assertEquals(List.of("error 40000", "timeout", "loaded 7 null", "show true", "click", "dismiss",
                "loaded 7 null", "show true", "skip"), calls);
    }

    @Test
    public void pangleVideoIsValidForAnHourAndRecordsDownloads() {
        VideoAdLoader loader = new VideoAdLoader(activity);
        loader.loadAd(activity, "v", false, new AdCallbacks.SplashListener() {
            public void onError(int code, String msg) { calls.add("error"); }
            public void onLoaded() { calls.add("loaded"); }
            public void onCached() { calls.add("cached"); }
            public void onShow(Object info) { calls.add("show"); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdDismiss() { calls.add("dismiss"); }
        });
        idle();
        assertTrue(loader.isAdValid());
        // Setting cacheTime back by the valid duration plus 1000 ms puts it just past the limit,
        // so isAdValid turns false. Resetting it to now below makes the ad valid again for show.
        loader.cacheTime = System.currentTimeMillis() - VideoAdLoader.AD_VALID_DURATION - 1000;
        assertFalse(loader.isAdValid());
        loader.cacheTime = System.currentTimeMillis();
        assertTrue(loader.show(activity));
        // show registers the loader's ad in the initializer's videoAds map under this activity.
        assertSame(loader.videoAd, AdInitializer.getInstance().videoAds.get(activity));
        content.getChildAt(0).performClick();
        later(5000);
        assertEquals(List.of("loaded", "cached", "show", "click", "dismiss"), calls);
        // The click also records a download named "Ad" with file "Ad.apk" and marks "Ad" as
        // installed.
        assertEquals("Ad.apk", AdRegistry.getInstance().downloads.get("Ad"));
        assertTrue(AdRegistry.getInstance().installed.contains("Ad"));
        // Once the ad has been shown and dismissed, it no longer counts as valid, even with a
        // fresh cacheTime.
        assertFalse(loader.isAdValid());
    }

    @Test
    public void baiduVideoIsReadyWhileCachedAndUnderHalfAnHour() {
        BaiduFullScreenAdManager manager = new BaiduFullScreenAdManager(activity);
        AdCallbacks.BannerListener listener = new AdCallbacks.BannerListener() {
            public void onError(int code, String msg) { calls.add("error " + code); }
            public void onLoaded() { calls.add("loaded"); }
            public void onVideoCached() { calls.add("cached"); }
            public void onAdShow(Object info) { calls.add("show"); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdSkip() { calls.add("skip"); }
            public void onAdDismiss() { calls.add("dismiss"); }
        };
        // The empty id fails with Integer.MIN_VALUE, which is the first expected entry. The second
        // load with "b" succeeds.
        manager.load(activity, "", listener);
        idle();
        manager.load(activity, "b", listener);
        idle();
        assertTrue(manager.isReady());
        // Moving loadTime back by the validity window plus 1000 ms makes isReady false, and show
        // then refuses.
        manager.loadTime -= BaiduFullScreenAdManager.AD_VALIDITY_MS + 1000;
        assertFalse(manager.isReady());
        assertFalse(manager.show(activity));
        manager.loadTime = System.currentTimeMillis();
        assertTrue(manager.show(activity));
        content.getChildAt(0).performClick();
        // The click gives "click". The long click gives both "skip" and "dismiss", in that order,
        // and leaves the manager not ready.
        content.getChildAt(0).performLongClick();
        assertFalse(manager.isReady());
        assertEquals(List.of("error " + Integer.MIN_VALUE, "loaded", "cached", "show", "click", "skip", "dismiss"), calls);
    }

    @Test
    public void nativeFeedsGiveTheirAdItems() {
        List<AdItem> items = new ArrayList<>();
        AdCallbacks.FeedAdCallback callback = new AdCallbacks.FeedAdCallback() {
            public void onError(int code, String msg) { calls.add("error " + code); }
            public void onAdsLoaded(List<AdItem> loaded) { items.addAll(loaded); }
        };
        // Three requests run in this order and are delivered only after idle(). The empty id gives
        // the single error, and the two successful calls yield six items together. The first item
        // comes from this loader and the last from the "b" request.
        new KsNativeAdLoader().loadNativeAds(activity, " 5 ", 9, callback);
        new BaiduFeedAdLoader().loadFeedAds(activity, "b", true, callback);
        new BaiduFeedAdLoader().loadFeedAds(activity, "", true, callback);
        idle();
        assertEquals(List.of("error " + Integer.MIN_VALUE), calls);
        assertEquals(6, items.size());
        AdItem ks = items.get(0);
        // Packing the fields into one List.of lets a single assertion compare platform, style,
        // title, source and image URLs together.
        assertEquals(List.of(4, 1, "Ad", "Ad", List.of("data:,Ad")), List.of(ks.platform, ks.styleType, ks.title, ks.source, ks.imageUrls));
        AdItem baidu = items.get(5);
        assertEquals(List.of(2, 1, "Ad", "Ad", List.of("data:,Ad"), "b"), List.of(baidu.platform, baidu.styleType, baidu.title, baidu.desc, baidu.imageUrls, baidu.posId));
    }

    @Test
    public void gdtExpressAdRendersThenReportsExposureClickAndClose() {
        // Width 300 and height 0 are passed through. The loaded view reaches the test only through
        // onLoaded.
        NativeExpressAdLoader loader = new NativeExpressAdLoader(activity);
        List<View> views = new ArrayList<>();
        loader.loadAd(activity, null, "g", 300, 0, new AdCallbacks.FeedListener() {
            public void onError(int code, String msg) { calls.add("error"); }
            public void onLoaded(View adView) { views.add(adView); }
            public void onExposure(Object info) { calls.add("exposure"); }
            public void onClick() { calls.add("click"); }
            public void onClosed() { calls.add("closed"); }
        });
        idle();
        // The loaded view is attached to content before any clicks. "exposure" must be recorded
        // ahead of the "click" entry.
        content.addView(views.get(0));
        ViewGroup adView = (ViewGroup) views.get(0);
        adView.getChildAt(0).performClick();
        // A click on the inner child reports "click", and a long click reports "closed".
        adView.getChildAt(0).performLongClick();
        assertEquals(List.of("exposure", "click", "closed"), calls);
    }

    @Test
    public void dislikeRemovesTheViewAndTellsTheListener() {
        GMNativeAd gm = new GMNativeAd(activity);
        content.addView(gm.getExpressView());
        DislikeHelper.setupGmDislike(activity, gm, () -> calls.add("gm"));
        // For this ad, a long click removes the express view from its parent and runs the
        // callback.
        gm.getExpressView().performLongClick();
        assertNull(gm.getExpressView().getParent());

        TTNativeExpressAd tt = new TTNativeExpressAd(activity);
        FrameLayout outer = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        content.addView(outer);
        outer.addView(inner);
        inner.addView(tt.getExpressAdView());
        // Here the express view sits two layouts deep.
        DislikeHelper.setupTtDislikeWithView(activity, tt, tt.getExpressAdView(), () -> calls.add("tt"));
        tt.getExpressAdView().performLongClick();
        // Rather than being removed, the outer layout two levels up is hidden and its height set
        // to 0.
        assertEquals(View.GONE, outer.getVisibility());
        assertEquals(0, outer.getLayoutParams().height);
        assertEquals(List.of("gm", "tt"), calls);
    }

    @Test
    public void theOtherLoadersAnswerAsWritten() {
        // These four calls report Integer.MIN_VALUE during the call itself, because the assertion
        // below runs without idle().
        new InterstitialLoader().loadAd(activity, "i", 0, 0, 0, (code, msg) -> calls.add("i " + code));
        new BannerLoader().loadAd(activity, "b", (code, msg) -> calls.add("b " + code));
        new SplashAdLoader(activity).loadAd(activity, "s", (code, msg) -> calls.add("s " + code));
        new ExpressAdLoader(activity).loadExpressAd(activity, "e", 1, 1, 1, (code, msg) -> calls.add("e " + code));
        int min = Integer.MIN_VALUE;
        assertEquals(List.of("i " + min, "b " + min, "s " + min, "e " + min), calls);

        AdSdkInitializer initializer = new AdSdkInitializer();
        // Calling this method on the callback sets the initializer's initialized flag.
        new SdkInitCallback(initializer).OooO00o();
        assertTrue(initializer.initialized);

        View view = new TtNativeViewFactory().createView(activity);
        assertEquals(AdResources.id.adViewId, view.getId());
        // The created view carries adViewId and a tag of -1 under firstTagKey.
        assertEquals(-1, view.getTag(AdResources.id.firstTagKey));

        // The content feed's SDK class name is hidden, so the request ends in its error.
        CpuAdLoader cpu = new CpuAdLoader();
        cpu.requestAd(activity, 1, new NativeCPUManager.CPUAdListener() {
            public void onAdLoaded(List<View> ads) { calls.add("cpu ads"); }
            public void onAdError(String msg, int code) { calls.add("cpu " + code); }
        });
        idle();
        // The failed request leaves cpuManager null.
        assertNull(cpu.cpuManager);
        assertEquals("cpu " + min, calls.get(4));
        // "cpu ads" is never recorded, so the list holds the four loader errors plus the one cpu
        // error.
        assertEquals(5, calls.size());
    }
}
