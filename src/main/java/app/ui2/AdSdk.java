package app.ui2;

import android.view.View;

/**
 * The callbacks of an ad load.
 */
public final class AdSdk {
    private AdSdk() {
    }

    /** A banner's load: the loaded view, its showing, clicks, closing and errors. */
    public interface BannerAdListener {
        void onClick();

        void onAdShow();

        void onClosed();

        void onError(int code, String msg);

        void onLoaded(View view);
    }
}
