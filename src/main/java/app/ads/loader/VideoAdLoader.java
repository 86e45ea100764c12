/*
 * Loads and shows a full-screen video ad through TTAdSdk and reports each step to an
 * AdCallbacks.SplashListener. loadAd requests a vertical, screen-sized slot. On load, the ad is
 * stored, bound through AdInitializer and given download and interaction listeners, and the caller
 * gets onLoaded, then onCached once the video is cached. videoCached and cacheTime together gate
 * show through isAdValid, and resetState clears them on errors, show, close and skip, so showing
 * again needs a fresh cache callback. Finished downloads and installs are recorded in AdRegistry.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.util.ScreenUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.loader.AdInitializer;
import app.ui2.StringCodec;
import app.ads.loader.AdRegistry;

public class VideoAdLoader {
    /**
     * Created in the constructor from the SDK ad manager and bound to that activity for all later
     * loads; release sets it to null.
     */
    public TTAdNative adNative;
    /**
     * Latest loaded ad, replaced by each successful load.
     */
    public TTFullScreenVideoAd videoAd;
    /**
     * True from the first cache callback until resetState; it makes onCached fire once per cache.
     */
    public boolean videoCached = false;
    /**
     * Wall-clock milliseconds when caching was seen, or 0 after a reset.
     */
    public long cacheTime = 0;
    /**
     * One hour: 1000 ms × 60 × 60 = 3,600,000 ms.
     */
    public static final long AD_VALID_DURATION = 1000 * 60 * 60L;

    public VideoAdLoader(Activity activity) {
        this.adNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    public void loadAd(final Activity activity, String adUnitId, boolean muteOnStart,
                       final AdCallbacks.SplashListener listener) {
        // Screen pixels are converted to dp so the accepted express size covers the whole screen
        // in the units setExpressViewAcceptedSize takes.
        float screenW = ScreenUtils.pxToDp(activity, ScreenUtils.getScreenWidth(activity));
        float screenH = ScreenUtils.pxToDp(activity, ScreenUtils.getScreenHeight(activity));

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setExpressViewAcceptedSize(screenW, screenH)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        this.adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // SDK errors go through notifyError, so the cache state is cleared before the
                // listener sees the failure.
                notifyError(code, msg, listener);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad == null) {
                    notifyError(Integer.MIN_VALUE, StringCodec.decode(""), listener);
                    return;
                }
                // The ad is stored before it is bound and given listeners, so later callbacks and
                // show all use this same instance.
                videoAd = ad;
                AdInitializer.getInstance().bindFullScreenVideoAd(activity, videoAd);
                videoAd.setDownloadListener(getDownloadListener());
                setInteractionListener(videoAd, listener);
                // onLoaded comes before caching, so show still returns false until onCached has
                // fired.
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}

            @Override
            public void onFullScreenVideoCached() {
                // Only the first cache callback after a reset records the time and notifies, so
                // repeated callbacks do not restart the hour.
                if (!videoCached) {
                    videoCached = true;
                    cacheTime = System.currentTimeMillis();
                    if (listener != null) listener.onCached();
                }
            }
        });
    }

    public boolean show(Activity activity) {
        // Returns false without touching the SDK when there is no ad, it is not cached, or the
        // hour has passed.
        if (!isAdValid()) return false;
        videoAd.showFullScreenVideoAd(activity);
        return true;
    }

    // A cached ad is only shown within an hour of caching.
    public boolean isAdValid() {
        // Example: cached at t = 1,000,000 ms, a check at 4,600,000 ms gives a difference of
        // 3,600,000, equal to the limit, so the ad is still valid; one millisecond later it is
        // not.
        boolean valid = System.currentTimeMillis() - cacheTime <= AD_VALID_DURATION;
        return videoAd != null && videoCached && valid;
    }

    public void release() {
        // Clears the cache flag first, so isAdValid is false from here on.
        resetState();
        if (videoAd != null) videoAd = null;
        adNative = null;
    }

    private TTAppDownloadListener getDownloadListener() {
        return new TTAppDownloadListener() {
            public void onIdle() {}
            public void onDownloadActive(long total, long current, String fileName, String appName) {}
            public void onDownloadPaused(long total, long current, String fileName, String appName) {}
            public void onDownloadFailed(long total, long current, String fileName, String appName) {}
            public void onDownloadFinished(long total, String fileName, String appName) {
                // Only finished downloads and installs are recorded; the other download states are
                // ignored.
                AdRegistry.getInstance().recordDownloadFinished(appName, fileName);
            }
            public void onInstalled(String fileName, String appName) {
                AdRegistry.getInstance().recordInstalled(appName);
            }
        };
    }

    private void setInteractionListener(TTFullScreenVideoAd ad, final AdCallbacks.SplashListener listener) {
        ad.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Clearing the state as the ad appears keeps show from displaying the same
                        // cached ad a second time.
                        resetState();
                        if (listener != null) listener.onShow(null);
                    }
                    @Override public void onAdVideoBarClick() {
                        if (listener != null) listener.onAdClicked();
                    }
                    @Override public void onAdClose() {
                        resetState();
                        if (listener != null) listener.onAdDismiss();
                    }
                    @Override public void onSkippedVideo() {
                        resetState();
                        if (listener != null) listener.onAdSkip();
                    }
                    // Completion is not forwarded to the listener.
                    @Override public void onVideoComplete() {}
                });
    }

    private void notifyError(int code, String msg, AdCallbacks.SplashListener listener) {
        resetState();
        if (listener != null) listener.onError(code, msg);
    }

    /**
     * Returns the loader to not-cached; videoAd is kept, but isAdValid also requires videoCached.
     */
    private void resetState() {
        videoCached = false;
        cacheTime = 0;
    }

    public String getAdName() {
        getClassLabel();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getShortName() {
        getClassLabel();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    /**
     * Doubles the simple class name; an empty one is returned unchanged.
     */
    public String getClassLabel() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getAdLabel() {
        getShortName();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void spinShort() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void spinMedium() {
        for (int i = 0; i < 74; i++) {
        }
    }

    public void spinLong() {
        for (int i = 0; i < 69; i++) {
        }
    }
}
