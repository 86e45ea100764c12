/*
 * Serves banner calls with one BaiduFullScreenAdManager, made by the first load and kept
 * afterwards. loadBannerAd loads the saved banner id into it, and showBannerAd shows it or reports
 * unsupported. The checks and closeAd treat a missing manager as not ready and as nothing to
 * release.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.loader.AdCallbacks.BannerListener;
import app.ads.loader.AdCallbacks.FullScreenAdListener;
import app.ads.loader.AdRequests.BannerRequest;
import app.ads.loader.AdRequests.CloseRequest;
import app.ads.loader.AdRequests.FeedRequest;

/**
 * Type 0 (banner id): the Baidu full-screen video.
 */
public class BannerHandler extends AdHandler {
    private BaiduFullScreenAdManager manager;

    @Override
    public void loadBannerAd(Activity activity, BannerRequest request, BannerListener listener) {
        if (manager == null) {
            // Made with the first loading activity and reused for later loads, even from another
            // activity.
            manager = new BaiduFullScreenAdManager(activity);
        }
        manager.load(activity, settings(activity).getBannerId(), listener);
    }

    @Override
    public void showBannerAd(Activity activity, FeedRequest request, FullScreenAdListener listener) {
        // Both a missing manager and show returning false end in the unsupported error.
        if (manager == null || !manager.show(activity)) {
            unsupported(listener);
        }
    }

    @Override
    public boolean isBannerReady(Activity activity, BannerRequest request) {
        return manager != null && manager.isReady();
    }

    @Override
    public boolean isBannerLoaded(Activity activity, BannerRequest request) {
        return manager != null && manager.adReady;
    }

    @Override
    public void closeAd(Activity activity, CloseRequest request) {
        if (manager != null) {
            manager.release();
        }
    }
}
