package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Tencent GDT SDK's native express ad view, which is not served. Rendering puts the placeholder in
 * it; the first time it is attached to a window it reports the exposure; a click on it is an ad click and a long
 * press its close button.
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        android.view.View ad = PlaceholderAd.view(getContext());
        ad.setOnClickListener(v -> listener.onADClicked(this));
        ad.setOnLongClickListener(v -> {
            listener.onADClosed(this);
            return true;
        });
        addView(ad);
        PlaceholderAd.post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && getChildCount() > 0) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
