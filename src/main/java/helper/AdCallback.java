package helper;

/**
 * The callbacks of a full-screen ad (interstitial, video, reward video); each does nothing unless overridden.
 */
public class AdCallback {

    public void onAdLoaded() {
    }

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onAdDismiss() {
    }

    public void onError(int code, String msg) {
    }
}
