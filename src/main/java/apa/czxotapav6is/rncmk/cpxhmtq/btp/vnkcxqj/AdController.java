package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

/**
 * The listeners of the ads that {@link AdFacade} shows.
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

    public interface NativeAdListener {
        void onClosed();
    }
}
