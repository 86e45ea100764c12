package apa.jhihrphapa.fqc.qmopii;

import android.view.View;

import shared.AdLogger;
import shared.BaseAdCallback;
import app.ui2.StringDecoder;

/**
 * 广告加载的回调。
 */
class AdCallback extends BaseAdCallback {

    public final AdHost outer;

    public AdCallback(AdHost outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(View view) {
        super.onLoaded(view);
        String localString = StringDecoder.decode("");
        AdLogger.logEvent(localString);
        // 交给宿主处理已加载的广告view
        outer.postAction(new LoadedViewAction(this, view));
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        String localString = StringDecoder.decode("");
        AdLogger.logError(localString, code, msg);
        AdHost.handleAdError(outer);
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
        if (outer.adContainer != null) {
            outer.adContainer.setVisibility(View.GONE);
        }
    }

    private void showView(View view) {
        AdHost.handleLoadedView(outer, view);
    }

    public static void callShowView(AdCallback callback, View view) {
        callback.showView(view);
    }
}
