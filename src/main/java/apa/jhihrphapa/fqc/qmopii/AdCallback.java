/*
 * Handles load, error, show and close events for an ad hosted by AdHost. A loaded view is not
 * handed over at once: onLoaded wraps it in a LoadedViewAction and passes it to host.postAction.
 * When that action runs, it comes back through callShowView to AdHost.handleLoadedView. An error
 * is logged with its code and message, then passed to AdHost.handleAdError.
 */
package apa.jhihrphapa.fqc.qmopii;

import android.view.View;

import shared.AdLogger;
import shared.BaseAdCallback;
import app.ui2.StringDecoder;

/**
 * 广告加载的回调。
 */
class AdCallback extends BaseAdCallback {

    public final AdHost host;

    public AdCallback(AdHost host) {
        this.host = host;
    }

    @Override
    public void onLoaded(View view) {
        super.onLoaded(view);
        String localString = StringDecoder.decode("");
        AdLogger.logEvent(localString);
        // 交给宿主处理已加载的广告view
        host.postAction(new LoadedViewAction(this, view));
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        String localString = StringDecoder.decode("");
        AdLogger.logError(localString, code, msg);
        AdHost.handleAdError(host);
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        String localString = StringDecoder.decode("");
        AdLogger.logEvent(localString);
    }

    @Override
    public void onClosed() {
        super.onClosed();
        // The container may be null here; when it exists, GONE hides it and also gives up its
        // layout space.
        if (host.adContainer != null) {
            host.adContainer.setVisibility(View.GONE);
        }
    }

    private void showView(View view) {
        AdHost.handleLoadedView(host, view);
    }

    /**
     * Static entry point that lets LoadedViewAction reach the private showView.
     */
    public static void callShowView(AdCallback callback, View view) {
        callback.showView(view);
    }
}
