package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

/**
 * The listeners of the ad placements.
 */
public final class AdController {

    private AdController() {
    }

    public interface SplashListener {
        void onAdShow();

        void onFailed();

        void onTimeout();

        void onDismiss();
    }

    public interface ExitDialogListener {
        void onConfirm();

        void onCancel();
    }

    /** A native ad placement: told when the user closes the ad. */
    public interface NativeAdListener {
        void onClosed();
    }
}
