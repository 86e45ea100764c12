package app.ui2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import adstub.PlaceholderAd;

/**
 * Stand-in for the mobi ad SDK's entry (shrunk names kept), which is not served. Each format loads the placeholder
 * ad for a non-empty id and calls back on the main thread. On a placeholder a click is an ad click and a long press
 * the ad's close (or skip) button; a splash ends after {@link #SHOW_MS}, a video completes after it.
 */
public final class d80 {
    public static final long SHOW_MS = 5000;

    private d80() {
    }

    static void close(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Splash. */
    public static final class OooOOO {

        private OooOOO() {
        }

        public static void OooO00o(Activity activity, String adId) {
        }

        public static void OooO0OO(Activity activity, String adId, ViewGroup container, b80.OooOo00 listener) {
            PlaceholderAd.post(() -> {
                if (!PlaceholderAd.hasAd(adId)) {
                    listener.onError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG);
                    return;
                }
                View view = PlaceholderAd.view(activity);
                view.setOnClickListener(v -> listener.onAdClicked());
                view.setOnLongClickListener(v -> {
                    close(view);
                    listener.onAdSkip();
                    return true;
                });
                container.addView(view);
                listener.onAdShow();
                PlaceholderAd.postDelayed(() -> {
                    if (view.getParent() != null) {
                        close(view);
                        listener.onAdTimeOver();
                    }
                }, SHOW_MS);
            });
        }
    }

    /** Reward video and interstitial: loaded ads are shown over the activity by id. */
    public static final class OooOOO0 {
        private static final Map<String, b80.OooOOOO> LOADED = new HashMap<>();

        private OooOOO0() {
        }

        public static void OooO0OO(Activity activity, String adId, int userId, String extra, b80.OooOOOO listener) {
            PlaceholderAd.post(() -> {
                if (!PlaceholderAd.hasAd(adId)) {
                    listener.onError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG);
                    return;
                }
                LOADED.put(adId, listener);
                listener.onLoaded();
            });
        }

        public static void OooO0Oo(Activity activity, String adId) {
            if (PlaceholderAd.hasAd(adId)) LOADED.put(adId, null);
        }

        public static void OooO00o(Activity activity, String adId) {
            if (!LOADED.containsKey(adId)) return;
            b80.OooOOOO listener = LOADED.remove(adId);
            View view = PlaceholderAd.view(activity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
            if (listener == null) {
                view.setOnLongClickListener(v -> {
                    close(view);
                    return true;
                });
                return;
            }
            view.setOnClickListener(v -> listener.onClick());
            view.setOnLongClickListener(v -> {
                close(view);
                listener.onAdSkip();
                listener.onClosed();
                return true;
            });
            listener.onShow();
            PlaceholderAd.postDelayed(() -> {
                if (view.getParent() != null) {
                    listener.onCompleted();
                    listener.OooO0o0(true, "");
                    close(view);
                    listener.onClosed();
                }
            }, SHOW_MS);
        }
    }

    /** Native. */
    public static final class OooOO0O {
        private static final Map<String, b80.OooOOO> LOADED = new HashMap<>();

        private OooOO0O() {
        }

        public static void OooO0O0(Activity activity, String adId, float widthDp, float heightDp, b80.OooOOO listener) {
            OooO00o.load(activity, adId, listener);
            LOADED.put(adId, listener);
        }

        public static void OooO00o(Activity activity, String adId) {
            b80.OooOOO listener = LOADED.get(adId);
            if (listener != null) listener.onAdShow();
        }
    }

    /** Banner. */
    public static final class OooO00o {
        private static final Map<String, b80.OooO00o> LOADED = new HashMap<>();

        private OooO00o() {
        }

        static void load(Activity activity, String adId, b80.OooO00o listener) {
            PlaceholderAd.post(() -> {
                if (!PlaceholderAd.hasAd(adId)) {
                    listener.onError(PlaceholderAd.NO_AD, PlaceholderAd.NO_AD_MSG);
                    return;
                }
                View view = PlaceholderAd.view(activity);
                view.setOnClickListener(v -> listener.onClick());
                view.setOnLongClickListener(v -> {
                    close(view);
                    listener.onClosed();
                    return true;
                });
                listener.onLoaded(view);
            });
        }

        public static void OooO0O0(Activity activity, String adId, float widthDp, float heightDp, int refresh,
                                   b80.OooO00o listener) {
            load(activity, adId, listener);
            LOADED.put(adId, listener);
        }

        public static void OooO00o(Activity activity, String adId) {
            b80.OooO00o listener = LOADED.get(adId);
            if (listener != null) listener.onAdShow();
        }
    }
}
