/*
 * Wraps one FullScreenVideoAd and tracks whether it can be shown. load releases any previous ad,
 * creates a new one with a listener from createListener and starts loading. That listener sets
 * adReady and loadTime when the video finishes downloading, and clears both when the ad is shown,
 * closed or fails. isReady combines these fields with the SDK's own readiness and a 30-minute age
 * limit, and show plays the ad only when isReady passes. Listener events are forwarded to the
 * BannerListener given to load.
 */
package app.ads.loader;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import app.ads.loader.AdCallbacks.BannerListener;

/**
 * 百度全屏视频广告管理器
 * 内部维护广告状态，有效期30分钟
 */
public class BaiduFullScreenAdManager {

    /** 广告状态准备就绪 */
    public boolean adReady = false;

    /** 视频缓存完成的时间戳 */
    public long loadTime = 0;

    /** 百度全屏视频广告 */
    public FullScreenVideoAd ad;

    /** 广告有效期（毫秒）：30分钟 */
    public static final long AD_VALIDITY_MS = 30 * 60 * 1000;

    /**
     * The activity is not kept; ad stays null until load runs, so isReady and show fail before
     * that.
     */
    public BaiduFullScreenAdManager(Activity activity) {
    }

    /**
     * 构建百度全屏视频广告回调
     */
    private FullScreenVideoAd.FullScreenVideoAdListener createListener(Activity activity, BannerListener callback) {
        return new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                // Both fields are set together, so from this moment the ad counts as cached and
                // the 30-minute window checked by isReady starts.
                adReady = true;
                loadTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onVideoCached();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void playCompletion() {
            }

            @Override
            public void onAdShow() {
                // Showing consumes the cached ad: clearing state makes isReady false, so a second
                // show returns false until another load caches a video.
                resetState();
                if (callback != null) {
                    callback.onAdShow(null);
                }
            }

            @Override
            public void onAdClick() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float finishRatio) {
                resetState();
                if (callback != null) {
                    callback.onAdDismiss();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // Failures carry only a reason text; the code is fixed at Integer.MIN_VALUE and
                // the cached state is cleared.
                notifyError(Integer.MIN_VALUE, reason, callback);
            }

            @Override
            public void onAdLoaded() {
                // onLoaded is reported without setting adReady; the ad becomes showable only after
                // onVideoDownloadSuccess.
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            @Override
            public void onAdSkip(float progress) {
                if (callback != null) {
                    callback.onAdSkip();
                }
            }
        };
    }

    /**
     * 通知错误
     */
    private void notifyError(int errCode, String msg, BannerListener callback) {
        // State is cleared before the callback runs, so a callback that calls isReady already sees
        // false.
        resetState();
        if (callback != null) {
            callback.onError(errCode, msg);
        }
    }

    /**
     * 重置广告状态
     */
    private void resetState() {
        adReady = false;
        loadTime = 0;
    }

    /**
     * 释放广告资源
     */
    public void release() {
        // After release, ad is null and isReady returns false regardless of loadTime.
        resetState();
        ad = null;
    }

    /**
     * 加载百度全屏视频广告
     * @param activity 宿主Activity
     * @param posId    广告位ID
     * @param callback 结果回调
     */
    public void load(Activity activity, String posId, BannerListener callback) {
        // Releasing first keeps a previous ad's ready flag and timestamp from making the new,
        // still uncached ad look showable.
        release();
        ad = new FullScreenVideoAd(activity, posId, createListener(activity, callback));
        ad.load();
    }

    /**
     * 显示已加载的广告
     * @param activity 宿主Activity
     * @return 是否成功显示
     */
    public boolean show(Activity activity) {
        if (!isReady()) {
            return false;
        }
        ad.show();
        return true;
    }

    /**
     * 检查广告是否可展示
     * 条件：视频已缓存、广告就绪，且缓存后未超过30分钟
     * @return 广告是否就绪
     */
    public boolean isReady() {
        // Example: a video cached 20 minutes ago gives 1,200,000 ms, within the 1,800,000 ms
        // limit, while 31 minutes gives 1,860,000 ms and fails. With loadTime 0 the elapsed value
        // is the whole current epoch time, so an uncached state fails here too.
        long elapsed = System.currentTimeMillis() - loadTime;
        boolean withinValidity = elapsed <= AD_VALIDITY_MS;
        return ad != null && adReady && ad.isReady() && withinValidity;
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String doubledSimpleName() {
        // Example: on this class it returns "BaiduFullScreenAdManagerBaiduFullScreenAdManager".
        repeatedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String repeatedSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /** 空循环 */
    public void emptyLoop97() {
        for (int i = 0; i < 97; i++) {}
    }

    /** 空循环 */
    public void emptyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    /** 空循环 */
    public void emptyLoop81() {
        for (int i = 0; i < 81; i++) {}
    }

    /** 空循环 */
    public void emptyLoop41() {
        for (int i = 0; i < 41; i++) {}
    }

    /** 空循环 */
    public void emptyLoop87() {
        for (int i = 0; i < 87; i++) {}
    }
}
