package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import helper.AdShowGuard;
import helper.LogUtil;
import helper.StringCodec;
import helper.VideoAdCallback;

class RewardAdListener extends VideoAdCallback {
    private final RewardAdHost owner;

    public RewardAdListener(RewardAdHost owner) {
        this.owner = owner;
    }

    void reloadAd() {
        if (AdShowGuard.checkVideo(owner.getActivity(), owner.getAdKey())) {
            owner.getAdState().checkPassed = true;
        } else {
            RewardAdHost.onCheckFailed(owner);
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
        owner.getAdState().checkPassed = false;
        LogUtil.debug(StringCodec.decode(""));
        AdShowGuard.markVideo(owner.getActivity(), owner.getAdKey());
        RewardAdHost.onAdClosed(owner);
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        RewardAdHost.onAdShown(owner);
        LogUtil.info(StringCodec.decode(""), RewardAdHost.getAdInfo(owner).getValue());
    }

    @Override
    public void onError(int code, String errMsg) {
        super.onError(code, errMsg);
        LogUtil.info(StringCodec.decode(""), code, errMsg);
        RewardAdHost.onAdFailed(owner);
    }
}
