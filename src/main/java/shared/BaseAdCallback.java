package shared;

import android.view.View;

/**
 * The callbacks of an ad shown in a page; each does nothing unless overridden.
 */
public class BaseAdCallback {

    public void onLoaded(View adView) {
    }

    public void onAdShow() {
    }

    public void onError(int code, String msg) {
    }

    public void onClosed() {
    }
}
