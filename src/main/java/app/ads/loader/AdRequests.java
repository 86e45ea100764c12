/*
 * Holds the request classes passed with ad calls. Each carries an int type set at construction.
 * Subclasses add only what their call needs: a native ad count, a feed size in dp, or a splash
 * container with a timeout in milliseconds. Banner, Close, Draw, Feed, Interstitial and Reward add
 * nothing, but their types let method signatures tell the calls apart.
 */
package app.ads.loader;

import android.view.ViewGroup;

/**
 * The requests of {@link AdManager}: each names the ad type whose handler answers it.
 */
public final class AdRequests {

    private AdRequests() {
    }

    public static class AdRequest {
        /**
         * Fixed at construction with no setter, so a request keeps the type it was made with.
         */
        private final int typeReq;

        public AdRequest(int typeReq) {
            this.typeReq = typeReq;
        }

        public int getTypeReq() {
            return typeReq;
        }
    }

    public static class BannerRequest extends AdRequest {
        public BannerRequest(int typeReq) {
            super(typeReq);
        }
    }

    public static class CloseRequest extends AdRequest {
        public CloseRequest(int typeReq) {
            super(typeReq);
        }
    }

    public static class DrawRequest extends AdRequest {
        public DrawRequest(int typeReq) {
            super(typeReq);
        }
    }

    public static class FeedRequest extends AdRequest {
        public FeedRequest(int typeReq) {
            super(typeReq);
        }
    }

    public static class InterstitialRequest extends AdRequest {
        public InterstitialRequest(int typeReq) {
            super(typeReq);
        }
    }

    public static class RewardRequest extends AdRequest {
        public RewardRequest(int typeReq) {
            super(typeReq);
        }
    }

    public static class NativeRequest extends AdRequest {
        /**
         * How many native ads to ask for. It is not checked, so zero or negative values pass
         * through unchanged.
         */
        public final int count;

        public NativeRequest(int typeReq, int count) {
            super(typeReq);
            this.count = count;
        }
    }

    public static class FeedShowRequest extends AdRequest {
        /**
         * FeedAdHandler.showFeedAd passes both sizes as given to the express ad loader.
         */
        public final float widthDp;
        public final float heightDp;

        public FeedShowRequest(int typeReq, float widthDp, float heightDp) {
            super(typeReq);
            this.widthDp = widthDp;
            this.heightDp = heightDp;
        }
    }

    public static class SplashRequestOptions extends AdRequest {
        public final ViewGroup container;
        /**
         * Kept as given with no range check.
         */
        public final int timeOutMs;

        public SplashRequestOptions(int typeReq, ViewGroup container, int timeOutMs) {
            super(typeReq);
            this.container = container;
            this.timeOutMs = timeOutMs;
        }
    }
}
