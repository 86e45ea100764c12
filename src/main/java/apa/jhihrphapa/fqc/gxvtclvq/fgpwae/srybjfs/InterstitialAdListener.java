/*
 * Receives interstitial ad lifecycle callbacks for one InterstitialAdHost and reports a numeric
 * event at most steps. A load increments a shared counter and hands an InterstitialReloadAction to
 * the host, which later calls checkShow to ask AdShowGuard whether this activity and ad key may
 * show the ad. Dismissal records the showing with the guard before the host is told the ad closed.
 * A failed check and an error both end in a host failure handler.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import app.base.lib.kit.utils.stats.event.EventReporter;

import helper.AdCallback;
import helper.AdShowGuard;
import helper.AdStats;
import helper.LogUtil;
import app.ui2.StringCodec;

class InterstitialAdListener extends AdCallback {
    //广告事件监听
    private final InterstitialAdHost owner;

    public InterstitialAdListener(InterstitialAdHost owner) {
        this.owner = owner;
    }

    void checkShow() {
        if (!AdShowGuard.checkInterstitial(owner.getActivity(), owner.getAdKey())) {
            EventReporter.report(620347);
            InterstitialAdHost.onCheckFailed(owner);
        }
    }

    @Override
    public void onAdLoaded() {
        // Increments the shared load counter by one, e.g. 3 becomes 4, and the next log line
        // records that new value.
        AdStats.adCounter.set(AdStats.adCounter.get() + 1);
        EventReporter.report(620346);
        LogUtil.info(StringCodec.decode(""), AdStats.adCounter.get());
        owner.postAction(new InterstitialReloadAction(this));
    }

    @Override
    public void onAdClicked() {
        //广告点击
        EventReporter.report(620349);
    }

    @Override
    public void onAdDismiss() {
        //广告关闭
        LogUtil.debug(StringCodec.decode(""));
        // Marking before onAdClosed means the guard already knows about this showing when the host
        // reacts to the close.
        AdShowGuard.markInterstitial(owner.getActivity(), owner.getAdKey());
        InterstitialAdHost.onAdClosed(owner);
    }

    @Override
    public void onAdShow() {
        LogUtil.debug(StringCodec.decode(""));
        EventReporter.report(620348);
    }

    @Override
    public void onError(int code, String errMsg) {
        EventReporter.report(620345);
        LogUtil.info(StringCodec.decode(""), code, errMsg);
        InterstitialAdHost.onAdFailed(owner);
    }
}
