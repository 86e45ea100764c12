package app.sdk.common.base.lib.ad.view.sideslip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import shared.AdListenerAdapter;

/**
 * The ad at the screen's side: slides out of view while the user scrolls and back in after.
 */
public class SideslipAdView extends FrameLayout {
    private static final long ANIM_DURATION = 300;
    private boolean show;

    public SideslipAdView(Context context) {
        super(context);
    }

    public SideslipAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the side ad: a plain placeholder ad, then tells the listener. */
    public void loadAd(AdListenerAdapter listener) {
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(listener::onLoaded);
    }

    public void setShow(boolean show) {
        this.show = show;
        setVisibility(VISIBLE);
        animate().translationX(show ? 0 : getWidth()).setDuration(ANIM_DURATION).start();
    }

    public boolean isShow() {
        return show;
    }

    public long getAnimDurationMillis() {
        return ANIM_DURATION;
    }
}
