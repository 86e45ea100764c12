/*
 * Answers three calls with the saved feed id. Native loads go to a new BaiduFeedAdLoader and
 * reward loads to a new ExpressAdLoader. Feed shows go to one NativeExpressAdLoader kept across
 * calls. The two feed checks and closeAd read only that kept loader, so they reflect the last
 * showFeedAd and nothing from the other two loaders.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.loader.AdCallbacks.ExpressAdCallback;
import app.ads.loader.AdCallbacks.FeedAdCallback;
import app.ads.loader.AdCallbacks.NativeAdListener;
import app.ads.loader.AdRequests.CloseRequest;
import app.ads.loader.AdRequests.FeedRequest;
import app.ads.loader.AdRequests.FeedShowRequest;
import app.ads.loader.AdRequests.NativeRequest;
import app.ads.loader.AdRequests.RewardRequest;

/**
 * Type 7 (feed id): the Baidu native feed, the GDT native express ad and the express (template) ad.
 */
public class FeedAdHandler extends AdHandler {
    /**
     * Created by the first showFeedAd and never replaced; closeAd destroys its ad but keeps the
     * loader.
     */
    private NativeExpressAdLoader expressLoader;

    @Override
    public void loadNativeAd(Activity activity, NativeRequest request, FeedAdCallback listener) {
        // The request's count is not used here, and each call makes a new loader.
        new BaiduFeedAdLoader().loadFeedAds(activity, settings(activity).getFeedId(), false, listener);
    }

    @Override
    public void showFeedAd(Activity activity, FeedShowRequest request, NativeAdListener listener) {
        if (expressLoader == null) {
            expressLoader = new NativeExpressAdLoader(activity);
        }
        expressLoader.loadAd(activity, null, settings(activity).getFeedId(), request.widthDp, request.heightDp,
                listener);
    }

    @Override
    public void loadRewardAd(Activity activity, RewardRequest request, ExpressAdCallback listener) {
        // The reward call uses the feed id, not the reward id, with a new loader on each call.
        new ExpressAdLoader(activity).loadExpressAd(activity, settings(activity).getFeedId(), 0, 0, 1, listener);
    }

    @Override
    public boolean isFeedReady(Activity activity, FeedRequest request) {
        return expressLoader != null && expressLoader.adView != null;
    }

    @Override
    public boolean isFeedLoaded(Activity activity, FeedRequest request) {
        return expressLoader != null && expressLoader.nativeExpressAd != null;
    }

    @Override
    public void closeAd(Activity activity, CloseRequest request) {
        if (expressLoader != null) {
            expressLoader.destroyAd();
        }
    }
}
