/*
 * Attaches dislike handlers to GMNativeAd and TTNativeExpressAd ads, so that choosing a dislike
 * reason removes or collapses the ad's view and then calls onClosed on the DislikeCallback.
 * setupGmDislike and setupTtDislike both pass the ad's express view to removeViewAndNotify, which
 * delegates to removeViewAndNotifyImpl. setupTtDislikeWithView instead collapses the grandparent
 * container of a caller-given view. The class has no fields, so the helpers share no state.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.loader.AdCallbacks.DislikeCallback;

public class DislikeHelper {

    /**
     * 为GM原生广告设置Dislike行为
     * @param activity 当前Activity
     * @param ad       GM原生广告对象
     * @param listener Dislike回调
     */
    public static void setupGmDislike(Activity activity, final GMNativeAd ad, final DislikeCallback listener) {
        // Ads reporting no dislike support get no callback installed, so the listener is never
        // notified for them.
        if (!ad.hasDislike()) {
            return;
        }
        // Only a selected reason acts; show, cancel and refuse events do nothing.
        ad.setDislikeCallback(activity, new GMDislikeCallback() {
            @Override
            public void onShow() {
                // 空实现
            }

            @Override
            public void onCancel() {
                // 空实现
            }

            @Override
            public void onRefuse() {
                // 空实现
            }

            @Override
            public void onSelected(int action, String reason) {
                // The express view is fetched when the reason is chosen, not when the callback is
                // installed.
                removeViewAndNotify(ad.getExpressView(), listener);
            }
        });
    }

    /**
     * 为TT模板广告设置Dislike行为（带自定义视图）
     * @param activity 当前Activity
     * @param ad       TT模板广告对象
     * @param adView   要隐藏其外层容器的广告视图
     * @param listener Dislike回调
     */
    public static void setupTtDislikeWithView(Activity activity, TTNativeExpressAd ad, final View adView, final DislikeCallback listener) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int action, String reason, boolean fromPreInfo) {
                // The container hidden here is the view's grandparent; each level is null-checked,
                // and the cast throws ClassCastException if the grandparent is not a ViewGroup.
                if (adView != null && adView.getParent() != null && adView.getParent().getParent() != null) {
                    ViewGroup parent = (ViewGroup) adView.getParent().getParent();
                    // Whatever the starting state, the container ends with height 0 and visibility
                    // GONE, so it takes no space; its existing layout params object is changed in
                    // place.
                    if (parent.getVisibility() == View.GONE) {
                        parent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    parent.setVisibility(View.VISIBLE);
                    parent.getLayoutParams().height = 0;
                    parent.setVisibility(View.GONE);
                }
                // The listener is notified even when the view or an ancestor was null and nothing
                // was collapsed.
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onCancel() {
                // 空实现
            }

            @Override
            public void onShow() {
                // 空实现
            }
        });
    }

    /**
     * 为TT模板广告设置Dislike行为
     * @param activity 当前Activity
     * @param ad       TT模板广告对象
     * @param listener Dislike回调
     */
    public static void setupTtDislike(Activity activity, final TTNativeExpressAd ad, final DislikeCallback listener) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                // 空实现
            }

            @Override
            public void onCancel() {
                // 空实现
            }

            @Override
            public void onSelected(int action, String reason, boolean fromPreInfo) {
                // As in the GM case, the view is read from the ad only when a reason is chosen.
                removeViewAndNotify(ad.getExpressAdView(), listener);
            }
        });
    }

    /**
     * 移除广告视图并通知监听器
     */
    public static void removeViewAndNotify(View adView, DislikeCallback listener) {
        removeViewAndNotifyImpl(adView, listener);
    }

    /**
     * 移除广告视图并通知监听器（实际实现）
     */
    public static void removeViewAndNotifyImpl(View adView, DislikeCallback listener) {
        // isShown is false for a view that is hidden, has a hidden ancestor or is not attached to
        // a window; such a view stays in place, yet the listener is still notified. The parent is
        // cast to ViewGroup before removal.
        if (adView != null && adView.isShown()) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            parent.removeView(adView);
        }
        if (listener != null) {
            listener.onClosed();
        }
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String doubledSimpleName() {
        // Example: on this class it returns "DislikeHelperDislikeHelper".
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
    public void emptyLoop74() {
        for (int i = 0; i < 74; i++) {}
    }

    /** 空循环 */
    public void emptyLoop26() {
        for (int i = 0; i < 26; i++) {}
    }
}
