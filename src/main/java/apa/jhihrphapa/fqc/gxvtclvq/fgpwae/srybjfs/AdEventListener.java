/*
 * Relays ad SDK callbacks to an AdPage: each callback first runs the BaseAdCallback behaviour, a
 * loaded view is handed to AdPage.showLoadedAd on the UI thread through the owner's runOnUi, an
 * error is logged and reported through AdPage.onAdFailed, and a close hides the page's ad
 * container.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.view.View;

import shared.AdLogger;
import shared.AdPlacement;
import shared.BaseAdCallback;
import helper.AdTask;
import app.ui2.StringDecoder;

class AdEventListener extends BaseAdCallback {
    private final AdPlacement adData;
    private final AdPage owner;

    public AdEventListener(AdPage owner, AdPlacement adData) {
        this.owner = owner;
        this.adData = adData;
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        AdLogger.logEvent(StringDecoder.decode(""));
    }

    @Override
    public void onLoaded(final View adView) {
        super.onLoaded(adView);
        AdLogger.logEvent(StringDecoder.decode(""));
        // Final locals give the anonymous Runnable fixed references to capture for when it runs
        // later on the UI thread.
        final AdPage owner = this.owner;
        final AdPlacement adData = AdEventListener.this.adData;
        owner.runOnUi(new Runnable() {
            @Override
            public void run() {
                AdPage.showLoadedAd(owner, adData, adView);
            }
        });
    }

    @Override
    public void onError(int errorCode, String msg) {
        super.onError(errorCode, msg);
        AdLogger.logError(StringDecoder.decode(""), errorCode, msg);
        AdPage.onAdFailed(owner);
    }

    /**
     * Unlike onLoaded, this shows the view directly on the calling thread instead of posting it
     * through runOnUi.
     */
    static void handleViewTask(AdEventListener listener, AdTask task, View view) {
        AdPage.showLoadedAd(listener.owner, listener.adData, view);
    }

    @Override
    public void onClosed() {
        super.onClosed();
        // Hiding is skipped when the page has no container, so a close before any container exists
        // does nothing beyond the base behaviour.
        if (AdPage.getAdContainer(owner) != null) {
            AdPage.getAdContainer(owner).setVisibility(View.GONE);
        }
    }
}
