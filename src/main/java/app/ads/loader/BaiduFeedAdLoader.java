/*
 * Requests native feed ads through BaiduNativeManager and turns each returned NativeResponse into
 * an AdItem for a FeedAdCallback. loadFeedAds creates a manager for the ad position, builds
 * request parameters with a download confirmation policy and extra pairs, then starts the load.
 * The anonymous FeedAdListener maps each response's style, texts, image URLs and a VideoView, and
 * reports the whole list at once. Empty results, failures and no-ad answers all reach onError with
 * Integer.MIN_VALUE. The manager stays in a field until release clears it, and each new load
 * replaces it.
 */
package app.ads.loader;

import android.app.Activity;
import android.widget.VideoView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import app.ads.loader.AdCallbacks.FeedAdCallback;
import app.ui2.AdItem;
import app.ui2.StringCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告加载器
 * 加载百度原生信息流广告
 */
public class BaiduFeedAdLoader {

    /** 百度原生管理器 */
    public BaiduNativeManager nativeManager;

    /**
     * 释放所有广告资源
     */
    public void release() {
        // Clearing the field only drops this loader's reference to the manager; no request is
        // cancelled here, and a second call has no further effect.
        if (nativeManager != null) {
            nativeManager = null;
        }
    }

    /**
     * 加载信息流广告
     * @param activity        宿主Activity
     * @param posId           广告位ID
     * @param showLandingPage 为true时下载确认策略取3，否则取2
     * @param callback        结果回调
     */
    public void loadFeedAds(Activity activity, final String posId, boolean showLandingPage, final FeedAdCallback callback) {
        // Each call creates a new manager and overwrites the field, so after two loads only the
        // second manager is reachable through nativeManager.
        nativeManager = new BaiduNativeManager(activity, posId);

        int downloadPolicy = showLandingPage
                ? 3
                : 2;

        // Besides the policy, six extra key/value pairs are attached, each key and value produced
        // by StringCodec.decode while the request is built.
        RequestParameters params = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(downloadPolicy)
                .addExtra(StringCodec.decode(""), StringCodec.decode(""))
                .addExtra(StringCodec.decode(""), StringCodec.decode(""))
                .addExtra(StringCodec.decode(""), StringCodec.decode(""))
                .addExtra(StringCodec.decode(""), StringCodec.decode(""))
                .addExtra(StringCodec.decode(""), StringCodec.decode(""))
                .addExtra(StringCodec.decode(""), StringCodec.decode(""))
                .build();

        nativeManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                // A null or empty list is routed to onError, so onAdsLoaded never receives an
                // empty list from this listener.
                if (responses == null || responses.isEmpty()) {
                    if (callback != null) {
                        callback.onError(Integer.MIN_VALUE, "");
                    }
                    return;
                }

                ArrayList<AdItem> itemList = new ArrayList<>();
                for (NativeResponse nativeResponse : responses) {
                    AdItem item = new AdItem();
                    item.setPosId(posId);
                    // Platform 2 marks items from this loader; KsNativeAdLoader tags its items
                    // with 4.
                    item.setPlatform(2);
                    // The style code is mapped by toFeedStyle, e.g. a response with style 33 gets
                    // style type 2.
                    item.setStyleType(toFeedStyle(nativeResponse.getStyleType()));

                    String title = nativeResponse.getTitle();
                    String sub = nativeResponse.getDesc();
                    // No source is read from the response, and no button text is read either; both
                    // of those slots of setContent receive empty strings.
                    String source = "";
                    String icon = nativeResponse.getIconUrl();

                    List<String> imageUrls = new ArrayList<>();
                    String imageUrl = nativeResponse.getImageUrl();

                    // Styles 28, 29 and 30, which toFeedStyle maps to 1, take only the main image;
                    // every other style copies getMultiPicUrls and leaves imageUrls empty when
                    // that list is null or empty.
                    switch (nativeResponse.getStyleType()) {
                        case 28:
                        case 29:
                        case 30:
                            imageUrls.add(imageUrl);
                            break;
                        default:
                            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
                            if (multiPicUrls != null
                                    && multiPicUrls.size() != 0) {
                                imageUrls.addAll(nativeResponse.getMultiPicUrls());
                                break;
                            }
                            break;
                    }

                    String videoUrl = nativeResponse.getVideoUrl();
                    String btnText = "";

                    // A VideoView is created for every response, image styles included, with the
                    // response's video URL as its path and focus requested before it is placed in
                    // any layout.
                    VideoView videoView = new VideoView(activity);
                    videoView.setVideoPath(videoUrl);
                    videoView.requestFocus();

                    // The raw NativeResponse travels with the item as the last argument, next to
                    // the view and the texts.
                    item.setContent(title, sub, source, icon, imageUrls, btnText, videoView, nativeResponse);
                    itemList.add(item);
                }

                if (callback != null) {
                    // All items go out in a single call, in the order the SDK returned them.
                    callback.onAdsLoaded(itemList);
                }
            }

            @Override
            public void onNativeFail(int errCode, String msg) {
                if (callback != null) {
                    // The SDK's errCode is not forwarded; every failure here reports
                    // Integer.MIN_VALUE, so only msg tells failures apart.
                    callback.onError(Integer.MIN_VALUE, msg);
                }
            }

            @Override
            public void onNoAd(int errCode, String msg) {
                if (callback != null) {
                    callback.onError(Integer.MIN_VALUE, msg);
                }
            }

            // Landing-page close and video download events are ignored and never reach the
            // callback.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }
        });
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String doubledSimpleName() {
        // Example: on this class it returns "BaiduFeedAdLoaderBaiduFeedAdLoader"; for an anonymous
        // subclass the simple name is empty and the empty string is returned.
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

    /**
     * 将百度原生广告的样式类型转换为统一类型
     */
    private int toFeedStyle(int baiduStyle) {
        // Example: 29 gives 1, 34 gives 2, 36 gives 3 and 37 gives 4, while any unlisted code such
        // as 31 gives 0; KsNativeAdLoader.toStyleType returns codes from the same 0 to 4 range.
        switch (baiduStyle) {
            case 28:
            case 29:
            case 30:
                return 1;
            case 33:
            case 34:
                return 2;
            case 35:
            case 36:
                return 3;
            case 37:
                return 4;
            default:
                return 0;
        }
    }

    /** 空循环 */
    public void emptyLoop94() {
        for (int i = 0; i < 94; i++) {}
    }

    /** 空循环 */
    public void emptyLoop20() {
        for (int i = 0; i < 20; i++) {}
    }
}
