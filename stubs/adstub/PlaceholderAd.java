package adstub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in helper shared by the ad SDK stand-ins (the SDKs are not served): the plain placeholder ad, a view
 * showing the word "Ad", and the main thread the SDKs call back on. An empty placement id gets no ad.
 */
public final class PlaceholderAd {
    public static final int NO_AD = 40000;
    public static final String NO_AD_MSG = "no ad for an empty placement id";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public static boolean hasAd(String placementId) {
        return !TextUtils.isEmpty(placementId);
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }
}
