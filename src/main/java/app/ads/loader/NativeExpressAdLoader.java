/*
 * Loads one native express ad through the com.qq.e ads SDK and relays its lifecycle to an
 * AdCallbacks.FeedListener. loadAd builds an SDK listener, creates a NativeExpressAD sized from
 * the given dp values, sets muted video options and requests one ad. When views arrive, the first
 * is kept in adView and rendered, and only a successful render delivers onLoaded. The two public
 * fields hold the current request and view, and destroyAd destroys the view and drops the request.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.ui2.StringCodec;

import java.util.List;

public class NativeExpressAdLoader {
    /**
     * Request from the most recent loadAd; replaced on each call and set to null by destroyAd.
     */
    public NativeExpressAD nativeExpressAd;
    /**
     * First view from the most recent onADLoaded; destroyAd calls destroy on it.
     */
    public NativeExpressADView adView;

    /**
     * The activity is not stored; loadAd takes its own activity.
     */
    public NativeExpressAdLoader(Activity activity) {}

    public void destroyAd() {
        if (adView != null) {
            adView.destroy();
        }
        nativeExpressAd = null;
    }

    public void loadAd(Activity activity, String appId, String posId,
                       float widthDp, float heightDp, AdCallbacks.FeedListener feedListener) {
        // Drops the reference to any earlier request; an earlier adView stays until destroyAd runs
        // or the next load replaces it.
        if (nativeExpressAd != null) {
            nativeExpressAd = null;
        }
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                if (feedListener != null) {
                    // These defaults apply only when the SDK passes no error object; otherwise the
                    // SDK's own code and message are forwarded.
                    int code = Integer.MAX_VALUE;
                    String msg = StringCodec.decode("ACF+AC50");
                    if (error != null) {
                        code = error.getErrorCode();
                        msg = error.getErrorMsg();
                    }
                    feedListener.onError(code, msg);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // A null or empty list counts as a failure with code Integer.MIN_VALUE and an
                // empty message.
                if (list == null || list.isEmpty()) {
                    if (feedListener != null) feedListener.onError(Integer.MIN_VALUE, "");
                    return;
                }
                // Only the first view is used; rendering it leads to onRenderSuccess or
                // onRenderFail.
                NativeExpressADView view = list.get(0);
                if (view == null) {
                    if (feedListener != null) feedListener.onError(Integer.MIN_VALUE, "");
                    return;
                }
                adView = view;
                if (adView == null) {
                    if (feedListener != null) feedListener.onError(Integer.MIN_VALUE, "");
                    return;
                }
                // onLoaded is not sent here: the feed listener hears of success only after
                // rendering finishes.
                adView.render();
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adv) {
                if (adv == null) {
                    if (feedListener != null) feedListener.onError(Integer.MIN_VALUE, "");
                    return;
                }
                if (feedListener != null) {
                    // Hands the rendered view itself to the caller.
                    feedListener.onLoaded(adv);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adv) {
                // Render failures use Integer.MAX_VALUE, the same code onNoAD uses when no error
                // object is given, with an empty message.
                if (feedListener != null) feedListener.onError(Integer.MAX_VALUE, "");
            }

            @Override
            public void onADExposure(NativeExpressADView adv) {
                // Exposure is forwarded with a null argument; the view is not passed on.
                if (feedListener != null) feedListener.onExposure(null);
            }

            @Override
            public void onADClicked(NativeExpressADView adv) {
                if (feedListener != null) feedListener.onClick();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adv) {}

            @Override
            public void onADClosed(NativeExpressADView adv) {
                if (feedListener != null) feedListener.onClosed();
            }
        };

        // widthDp and heightDp are cast to int, dropping fractions, and exactly 0 height means
        // wrap content: widthDp 340.7 with heightDp 0 gives ADSize(340, WRAP_CONTENT), while
        // heightDp 200.9 gives height 200.
        int adHeight = (heightDp == 0f) ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) heightDp;
        nativeExpressAd = new NativeExpressAD(activity,
                new ADSize((int) widthDp, adHeight), posId, adListener);
        // Video creatives start muted; the policy value 0 is passed straight to the SDK.
        nativeExpressAd.setVideoOption(
                new VideoOption.Builder()
                        .setAutoPlayPolicy(0)
                        .setAutoPlayMuted(true)
                        .build()
        );
        // Requests a single ad, in line with only list.get(0) being used above.
        nativeExpressAd.loadAD(1);
    }

    public String getTagName() {
        getIdentifier();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getLabel() {
        getIdentifier();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String getIdentifier() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void spinDelayShort() {
        for (int i = 0; i < 51; i++) {
        }
    }

    public void spinDelayLong() {
        for (int i = 0; i < 51; i++) {
        }
    }
}
