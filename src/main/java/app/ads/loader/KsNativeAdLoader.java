/*
 * Requests native ads through the KsAdSDK load manager and turns each KsNativeAd into an AdItem
 * for a FeedAdCallback. loadNativeAds caps the count at 5 and parses posId as a numeric scene id.
 * The listener then maps each ad's material type, texts, valid image URLs, download-count text and
 * video view, and reports all items together. A null or empty list goes to onError with
 * Integer.MIN_VALUE, while SDK errors keep their own code. The loader holds no fields, so calls
 * share no state.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import app.ads.loader.AdCallbacks.FeedAdCallback;
import app.ui2.AdItem;
import app.ui2.StringCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流原生广告加载器
 * 加载快手原生广告
 */
public class KsNativeAdLoader {

    /**
     * 加载原生广告信息流
     * @param activity 宿主Activity
     * @param posId    广告位ID
     * @param count    期望数量（最多5）
     * @param callback 结果回调
     */
    public void loadNativeAds(Activity activity, final String posId, int count, final FeedAdCallback callback) {
        // The load manager is fetched from the SDK on every call; this loader keeps nothing
        // between loads.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        // 限制广告数量最多为5
        if (count > 5) {
            // Example: a request for 8 becomes 5, while 5 or fewer, including 0 or negative
            // counts, pass through unchanged.
            count = 5;
        }

        // posId is trimmed and parsed as a long, e.g. " 123 " becomes 123; a non-numeric id throws
        // NumberFormatException and a null one throws NullPointerException before any request is
        // made.
        KsScene scene = new KsScene.Builder(Long.valueOf(posId.trim())).adNum(count).build();

        loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // Unlike the empty-list case below, SDK errors keep their own code here.
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                if (adList == null || adList.isEmpty()) {
                    if (callback != null) {
                        callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
                    }
                    return;
                }

                ArrayList<AdItem> items = new ArrayList<>();
                for (KsNativeAd ad : adList) {
                    AdItem item = new AdItem();
                    item.setPosId(posId);
                    // Platform 4 marks items from this loader; BaiduFeedAdLoader uses 2.
                    item.setPlatform(4);
                    item.setStyleType(toStyleType(ad.getMaterialType()));

                    // Title and subtitle are both filled from getAdDescription.
                    String title = ad.getAdDescription();
                    String sub = ad.getAdDescription();
                    String source = ad.getAdSource();
                    String icon = ad.getAppIconUrl();

                    // 收集有效图片URL列表
                    List<String> images = new ArrayList<>();
                    List<KsImage> imgList = ad.getImageList();
                    if (imgList != null && !imgList.isEmpty()) {
                        for (KsImage img : imgList) {
                            // Images failing isValid are skipped, so the list may be shorter than
                            // getImageList or end up empty.
                            if (img.isValid()) {
                                images.add(img.getImageUrl());
                            }
                        }
                    }

                    // The download-count text fills the button-text slot of setContent.
                    String cta = ad.getAppDownloadCountDes();

                    // 创建视频播放配置
                    KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .dataFlowAutoStart(true)
                            .build();

                    // 获取广告视图
                    View adView = ad.getVideoView(activity, playConfig);

                    // A new play config with sound and dataFlowAutoStart enabled is built for each
                    // ad, and the resulting video view and the raw KsNativeAd are stored with the
                    // item.
                    item.setContent(title, sub, source, icon, images, cta, adView, ad);
                    items.add(item);
                }

                if (callback != null) {
                    // All items are delivered in one call, in the order the SDK returned them.
                    callback.onAdsLoaded(items);
                }
            }
        });
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String doubledSimpleName() {
        simpleNameTwice();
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
        simpleNameTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String simpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String twiceSimpleName() {
        // The chain from twiceSimpleName through doubledSimpleName to simpleNameTwice ends without
        // a cycle; each returns the doubled simple name, e.g. "KsNativeAdLoaderKsNativeAdLoader".
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 将KS的素材类型转换为统一类型
     */
    private int toStyleType(int ksType) {
        // Example: type 1 gives 4, 2 gives 1 and 3 gives 3, while anything else gives 0; unlike
        // BaiduFeedAdLoader.toFeedStyle, this mapping never produces 2.
        if (ksType == 1) {
            return 4;
        } else if (ksType == 2) {
            return 1;
        } else if (ksType == 3) {
            return 3;
        }
        return 0;
    }

    /**
     * Nothing is held between loads, so there is nothing to release.
     */
    public void release() {}

    /** 空循环 */
    public void emptyLoop53() {
        for (int i = 0; i < 53; i++) {}
    }

    /** 空循环 */
    public void emptyLoop85() {
        for (int i = 0; i < 85; i++) {}
    }

    /** 空循环 */
    public void emptyLoop38() {
        for (int i = 0; i < 38; i++) {}
    }

    /** 空循环 */
    public void emptyLoop63() {
        for (int i = 0; i < 63; i++) {}
    }
}
