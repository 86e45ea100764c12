package apa.jhihrphapa.fqc.qmopii;

import android.view.View;
import android.view.ViewGroup;

import app.sdk.base.common.lib.util.MainThread;
import helper.NoArgCallback;

/**
 * Hosts an ad view (a banner or another view ad) in its container on the main thread.
 */
public class AdHost {
    public final ViewGroup adContainer;

    public AdHost(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public void postAction(NoArgCallback action) {
        MainThread.post(action::call);
    }

    static void handleLoadedView(AdHost host, View view) {
        host.adContainer.removeAllViews();
        host.adContainer.addView(view);
        host.adContainer.setVisibility(View.VISIBLE);
    }

    static void handleAdError(AdHost host) {
        host.adContainer.setVisibility(View.GONE);
    }
}
