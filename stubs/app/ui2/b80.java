package app.ui2;

import android.view.View;

/**
 * Stand-in for the mobi ad SDK's listener types (shrunk names kept), which are not served.
 */
public final class b80 {

    private b80() {
    }

    /** Banner listener. */
    public interface OooO00o {
        void onLoaded(View view);

        void onAdShow();

        void onClick();

        void onClosed();

        void onError(int code, String msg);
    }

    /** Native listener. */
    public interface OooOOO extends OooO00o {
    }

    /** Reward video listener; OooO0o0 is the reward granted, OooO0OO a show error. */
    public interface OooOOOO {
        void onLoaded();

        void onShow();

        void onClick();

        void onCompleted();

        void OooO0o0(boolean verified, String reward);

        void onClosed();

        void onError(int code, String msg);

        void OooO0OO(int code, String msg);

        void onAdSkip();
    }

    /** Splash listener; OooOo00 is the ad's landing page closing. */
    public interface OooOo00 {
        void onAdShow();

        void onAdClicked();

        void OooOo00();

        void onError(int code, String msg);

        void onTimeout();

        void onAdTimeOver();

        void onAdSkip();
    }
}
