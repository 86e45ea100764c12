package app.ui2;

/**
 * The callbacks of an ad load.
 */
public final class AdSdk {
    private AdSdk() {
    }

    /** A banner's load: the ad SDK's banner listener (loaded view, showing, clicks, closing, errors). */
    public interface BannerAdListener extends b80.OooO00o {
    }
}
