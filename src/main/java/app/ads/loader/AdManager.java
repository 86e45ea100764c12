/*
 * Routes ad load, show, close and readiness calls to one handler per ad type, held in a map from
 * an integer type key to an AdHandler. initAds saves the configured ids in AdSdkManager's
 * settings, builds the handler map from them, initializes every handler, then registers with
 * AdRegistry and AdInitializer. Each public call reads the request's getTypeReq(), looks the
 * handler up in the same lazily built map and forwards the call. A missing handler is reported
 * through the listener's onError, as false, or not at all. The map is built once and reused unless
 * it is found null or empty.
 */
package app.ads.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.ads.loader.AdCallbacks.BannerAdListener;
import app.ads.loader.AdCallbacks.BannerListener;
import app.ads.loader.AdCallbacks.CloseListener;
import app.ads.loader.AdCallbacks.ExpressAdCallback;
import app.ads.loader.AdCallbacks.FeedAdCallback;
import app.ads.loader.AdCallbacks.FullScreenAdListener;
import app.ads.loader.AdCallbacks.InterstitialAdListener;
import app.ads.loader.AdCallbacks.NativeAdListener;
import app.ads.loader.AdCallbacks.SplashAdListener;
import app.ads.loader.AdRequests.BannerRequest;
import app.ads.loader.AdRequests.CloseRequest;
import app.ads.loader.AdRequests.DrawRequest;
import app.ads.loader.AdRequests.FeedRequest;
import app.ads.loader.AdRequests.FeedShowRequest;
import app.ads.loader.AdRequests.InterstitialRequest;
import app.ads.loader.AdRequests.NativeRequest;
import app.ads.loader.AdRequests.RewardRequest;
import app.ads.loader.AdRequests.SplashRequestOptions;
import app.ads.loader.AdConfigParams;
import app.ads.loader.AdInitializer;
import app.ads.loader.AdRegistry;
import app.ui2.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;

public class AdManager {
    /**
     * Keyed by the integer literals 0, 1, 2, 4, 7 and 8 assigned in buildTypeList. It is filled by
     * getAdHandlers and shared by every lookup in this class.
     */
    public HashMap<Integer, AdHandler> adHandlers;
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile AdManager instance;

    /**
     * The context is not stored; every method that needs one receives it as an argument.
     */
    public AdManager(Context context) {  }

    public static AdManager getInstance(Context context) {
        // The first check skips locking once the instance exists. The second check, under the
        // class lock, stops two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    private ArrayList<Integer> buildTypeList(String bannerId,
                                             String insertId,
                                             String splashId,
                                             String rewardId,
                                             String openId,
                                             String nativeId,
                                             String finishId,
                                             String finish2Id,
                                             String feedId,
                                             String drawId) {
        // Each non-empty id adds one fixed type key. Only the banner, insert, splash, native, feed
        // and draw ids are tested, so the reward, open, finish and finish2 ids never change the
        // result. Example: with banner and feed ids set and all others empty, the result is [0,
        // 7].
        ArrayList<Integer> list = new ArrayList<>();

        // An empty or null id logs a warning and leaves that type without a handler, so later
        // requests for that type take the error path.
        if (!TextUtils.isEmpty(bannerId)) list.add(0);
        else Log.w(StringCodec.decode(""), StringCodec.decode(""));

        if (!TextUtils.isEmpty(insertId)) list.add(1);
        else Log.w(StringCodec.decode(""), StringCodec.decode(""));

        if (!TextUtils.isEmpty(splashId)) list.add(2);
        else Log.w(StringCodec.decode(""), StringCodec.decode(""));

        if (!TextUtils.isEmpty(nativeId) && !TextUtils.isEmpty(nativeId)) list.add(4);
        else Log.w(StringCodec.decode(""), StringCodec.decode(""));

        if (!TextUtils.isEmpty(feedId)) list.add(7);
        else Log.w(StringCodec.decode(""), StringCodec.decode(""));

        if (!TextUtils.isEmpty(drawId)) list.add(8);
        else Log.w(StringCodec.decode(""), StringCodec.decode(""));

        // With no ids at all the list is empty, so the handler map stays empty and getAdHandlers
        // tries to rebuild it on every later call.
        if (list.isEmpty()) Log.e(StringCodec.decode(""), StringCodec.decode(""));

        return list;
    }

    /**
     * 注册广告 Handler
     */
    private HashMap<Integer, AdHandler> registerHandlers(Context context,
                                                         HashMap<Integer, AdHandler> handlerHashMap,
                                                         ArrayList<Integer> typeList) {
        // Types other than 0, 1, 2, 4, 7 and 8 are skipped, and a repeated type replaces the
        // earlier handler with a new instance. The map passed in is filled in place and also
        // returned.
        for (int type : typeList) {
            if (type == 0) {
                handlerHashMap.put(0, new BannerHandler());
            } else if (1 == type) {
                handlerHashMap.put(1, new InterstitialHandler());
            } else if (2 == type) {
                handlerHashMap.put(2, new SplashHandler());
            } else if (4 == type) {
                handlerHashMap.put(4, new NativeAdHandler());
            } else if (7 == type) {
                handlerHashMap.put(7, new FeedAdHandler());
            } else if (8 == type) {
                handlerHashMap.put(8, new DrawHandler());
            }
        }
        return handlerHashMap;
    }

    private HashMap<Integer, AdHandler> getHandlerMap(Context context) {
        // Passing null config makes a first-time build read the ids saved in AdSdkManager's
        // settings instead of fresh parameters.
        return getAdHandlers(context, null);
    }

    public void loadBannerAd(Activity activity, BannerRequest bannerRequest, BannerListener bannerListener) {
        // The request's type key selects the handler, and only keys registered in buildTypeList
        // resolve. Any other key, or a call made when no ids were configured, reports
        // Integer.MIN_VALUE to the listener and returns without loading.
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(bannerRequest.getTypeReq());
        if (adHandler == null) {
            bannerListener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.loadBannerAd(activity, bannerRequest, bannerListener);
    }

    public void loadInterstitialAd(Activity activity, InterstitialRequest insertRequest, InterstitialAdListener insertListener) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(insertRequest.getTypeReq());
        if (adHandler == null) {
            insertListener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.loadInterstitialAd(activity, insertRequest, insertListener);
    }

    public void loadRewardAd(Activity activity, RewardRequest rewardRequest, ExpressAdCallback callback) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(rewardRequest.getTypeReq());
        if (adHandler == null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        // rewardId adds no key of its own, so a handler is found here only if getTypeReq returns
        // one of the keys added for the other ids.
        adHandler.loadRewardAd(activity, rewardRequest, callback);
    }

    public void loadNativeAd(Activity activity, NativeRequest nativeRequest, FeedAdCallback adCallback) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(nativeRequest.getTypeReq());
        if (adHandler == null) {
            adCallback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.loadNativeAd(activity, nativeRequest, adCallback);
    }

    public void loadDrawAd(Activity activity, DrawRequest drawRequest, BannerAdListener drawListener) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(drawRequest.getTypeReq());
        if (adHandler == null) {
            drawListener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.loadDrawAd(activity, drawRequest, drawListener);
    }

    public void showBannerAd(Activity activity, FeedRequest feedRequest, FullScreenAdListener adCallback) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(feedRequest.getTypeReq());
        if (adHandler == null) {
            adCallback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.showBannerAd(activity, feedRequest, adCallback);
    }

    public void showFeedAd(Activity activity, FeedShowRequest feedShowRequest, NativeAdListener adListener) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(feedShowRequest.getTypeReq());
        if (adHandler == null) {
            adListener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.showFeedAd(activity, feedShowRequest, adListener);
    }

    public void showNativeAd(Activity activity, CloseRequest closeRequest, CloseListener adCallback) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(closeRequest.getTypeReq());
        if (adHandler == null) {
            adCallback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.showNativeAd(activity, closeRequest, adCallback);
    }

    public void setAdUserData(Context context, int type, String userData) {
        AdHandler adHandler = getHandlerMap(context).get(type);
        // Unlike the load and show methods, a missing handler here gets no callback, and the user
        // data is dropped.
        if (adHandler == null) return;
        adHandler.setAdUserData(userData);
    }

    public boolean isFeedReady(Activity activity, FeedRequest feedRequest) {
        // Calling getAdHandlers with null directly is the same lookup that getHandlerMap performs.
        AdHandler adHandler = getAdHandlers(activity.getBaseContext(), null).get(feedRequest.getTypeReq());
        // A type with no handler counts as not ready rather than as an error.
        if (adHandler == null) return false;
        return adHandler.isFeedReady(activity, feedRequest);
    }

    public boolean isBannerReady(Activity activity, BannerRequest bannerRequest) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(bannerRequest.getTypeReq());
        if (adHandler == null) return false;
        return adHandler.isBannerReady(activity, bannerRequest);
    }

    public boolean isCloseReady(Activity activity, CloseRequest closeRequest) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(closeRequest.getTypeReq());
        if (adHandler == null) return false;
        return adHandler.isCloseReady(activity, closeRequest);
    }

    public boolean isFeedLoaded(Activity activity, FeedRequest feedRequest) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(feedRequest.getTypeReq());
        if (adHandler == null) return false;
        return adHandler.isFeedLoaded(activity, feedRequest);
    }

    public boolean isSplashReady(Activity activity, SplashRequestOptions reqOptions) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(reqOptions.getTypeReq());
        if (adHandler == null) return false;
        return adHandler.isSplashReady(activity, reqOptions);
    }

    public void initAds(Application application, AdConfigParams adConfigParams) {
        // Both arguments are checked before anything is saved, so a null argument leaves the
        // settings and handlers untouched.
        if (application == null) throw new NullPointerException(StringCodec.decode(""));
        if (adConfigParams == null) throw new NullPointerException(StringCodec.decode(""));

        // The ids are saved first, so later calls that build the map without parameters read these
        // same values.
        AdSdkManager.getInstance(application).getSettings().setAdIds(adConfigParams.getBannerId(),
                adConfigParams.getInsertId(),
                adConfigParams.getSplashId(),
                adConfigParams.getRewardId(),
                adConfigParams.getOpenId(),
                adConfigParams.getNativeId(),
                adConfigParams.getFinishId(),
                adConfigParams.getFinish2Id(),
                adConfigParams.getFeedId(),
                adConfigParams.getDrawId());
        // If a load or show call already built a non-empty map from saved settings, that cached
        // map is returned and these parameters do not change which handlers exist. Every handler
        // in the map is still initialized below.
        HashMap<Integer, AdHandler> adHandlers = getAdHandlers(application, adConfigParams);
        for (AdHandler adHandler : adHandlers.values()) {
            adHandler.init(application);
        }
        // Registration happens only after every handler has received init.
        AdRegistry.getInstance().register(application);
        AdInitializer.getInstance().init(application.getApplicationContext());
    }

    private HashMap<Integer, AdHandler> getAdHandlers(Context context, AdConfigParams adConfigParams) {
        // An empty map is treated like a missing one, so a build that found no ids is retried.
        // Once any handler is registered the map is never rebuilt, even when new parameters are
        // passed.
        if ((this.adHandlers == null) || this.adHandlers.size() == 0) {
            this.adHandlers = new HashMap<>();
            // 未传入参数时使用已保存的配置
            AdSettings adSettings = AdSdkManager.getInstance(context).getSettings();
            // Each id comes from the parameters when they are given, otherwise from the saved
            // settings. The same test decides all ten ids, so an empty id in the parameters is not
            // replaced by a saved one.
            String bannerId = adConfigParams != null ? adConfigParams.getBannerId() : adSettings.getBannerId();
            String insertId = adConfigParams != null ? adConfigParams.getInsertId() : adSettings.getInsertId();
            String splashId = adConfigParams != null ? adConfigParams.getSplashId() : adSettings.getSplashId();
            String rewardId = adConfigParams != null ? adConfigParams.getRewardId() : adSettings.getRewardId();
            String openId = adConfigParams != null ? adConfigParams.getOpenId() : adSettings.getOpenId();
            String nativeId = adConfigParams != null ? adConfigParams.getNativeId() : adSettings.getNativeId();
            String finishId = adConfigParams != null ? adConfigParams.getFinishId() : adSettings.getFinishId();
            String finish2Id = adConfigParams != null ? adConfigParams.getFinish2Id() : adSettings.getFinish2Id();
            String feedId = adConfigParams != null ? adConfigParams.getFeedId() : adSettings.getFeedId();
            String drawId = adConfigParams != null ? adConfigParams.getDrawId() : adSettings.getDrawId();

            ArrayList<Integer> typeList = buildTypeList(bannerId,
                    insertId,
                    splashId,
                    rewardId,
                    openId,
                    nativeId,
                    finishId,
                    finish2Id,
                    feedId,
                    drawId);
            // This fills the field created above, so the returned reference is not needed.
            registerHandlers(context, adHandlers, typeList);
        }
        return this.adHandlers;
    }

    public void showSplashAd(Activity activity, SplashRequestOptions reqOptions, SplashAdListener adListener) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(reqOptions.getTypeReq());
        if (adHandler == null) {
            adListener.onError(Integer.MIN_VALUE, StringCodec.decode(""));
            return;
        }
        adHandler.showSplashAd(activity, reqOptions, adListener);
    }

    public void setAdLimits(Context context, int daily, int total) {
        // Forwards daily and total to the saved settings; no handler is consulted.
        AdSdkManager.getInstance(context).getSettings().setAdLimits(daily, total);
    }

    public void closeAd(Activity activity, CloseRequest closeRequest) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(closeRequest.getTypeReq());
        // A missing handler makes closing a no-op with no callback.
        if (adHandler == null) return;
        adHandler.closeAd(activity, closeRequest);
    }

    public boolean isBannerLoaded(Activity activity, BannerRequest bannerRequest) {
        AdHandler adHandler = getHandlerMap(activity.getBaseContext()).get(bannerRequest.getTypeReq());
        if (adHandler == null) return false;
        return adHandler.isBannerLoaded(activity, bannerRequest);
    }

    public String taga() {
        // taga calls tagd, which calls tage, and both results are dropped. Each of these methods
        // returns the doubled simple name, AdManagerAdManager for this class.
        tagd();
        String adfinished = this.getClass().getSimpleName();

        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String tagb() {
        tagd();
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String tagc() {
        taga();
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String tagd() {
        tage();
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String tage() {
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public void asta() {
        // Both counting loops have empty bodies and change no state; they only run 67 and 24
        // iterations.
        int adInterval = 67;
        for (int finished = 0; finished < adInterval; finished++) {
        }
    }

    public void astb() {
        int version = 24;
        for (int finished = 0; finished < version; finished++) {
        }
    }

}
