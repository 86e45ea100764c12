/*
 * Handles rewarded video ad callbacks for a VideoAdHost, and every override calls the AdCallback
 * base version first. After a load it posts a RewardReloadAction whose run calls checkShow.
 * checkShow sets the host's checkPassed flag when AdShowGuard allows this activity and key, and
 * calls onCheckFailed otherwise. Dismissal clears that flag and records the showing with the guard
 * before the host hears of the close. Errors go to the host's failure handler.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import helper.AdShowGuard;
import helper.LogUtil;
import app.ui2.StringCodec;
import helper.AdCallback;

class RewardAdListener extends AdCallback {
    private final VideoAdHost owner;

    public RewardAdListener(VideoAdHost owner) {
        this.owner = owner;
    }

    void checkShow() {
        if (AdShowGuard.checkVideo(owner.getActivity(), owner.getAdKey())) {
            owner.getAdState().checkPassed = true;
        } else {
            VideoAdHost.onCheckFailed(owner);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        LogUtil.debug(StringCodec.decode(""));
        owner.postAction(new RewardReloadAction(this));
    }

    @Override
    public void onAdDismiss() {
        super.onAdDismiss();
        // With the flag cleared, the next loaded ad must pass checkShow again before checkPassed
        // is set.
        owner.getAdState().checkPassed = false;
        LogUtil.debug(StringCodec.decode(""));
        AdShowGuard.markVideo(owner.getActivity(), owner.getAdKey());
        VideoAdHost.onAdClosed(owner);
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        VideoAdHost.onAdShown(owner);
        LogUtil.info(StringCodec.decode(""), VideoAdHost.getAdInfo(owner).getValue());
    }

    @Override
    public void onError(int code, String errMsg) {
        super.onError(code, errMsg);
        LogUtil.info(StringCodec.decode(""), code, errMsg);
        VideoAdHost.onAdFailed(owner);
    }
}
