/*
 * Requests native content ads through the SDK's NativeCPUManager. requestAd() first checks that
 * the SDK class can be loaded and makes sure a user id is stored. It then builds a new manager and
 * request from the stored config and loads the first batch through loadAd(). Later loadAd() calls
 * reuse that manager until releaseManager() clears it.
 */
package app.ui2;

import android.app.Activity;
import android.text.TextUtils;

import app.sdk.core.module.base.config.provider.AdConfigProvider;
import app.sdk.core.module.base.util.reflect.classes.loader.ClassChecker;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.UUID;

public class CpuAdLoader {

    /**
     * Null until requestAd() passes the SDK check; replaced on each requestAd() and cleared by
     * releaseManager().
     */
    public NativeCPUManager cpuManager;

    /**
     * True only if ClassChecker returns a class; a ClassNotFoundException is printed and gives
     * false.
     */
    private boolean isSdkAvailable() {
        boolean result = false;
        try {
            Class cls = ClassChecker.loadClass(ResourceStrings.get(""));
            if (cls != null) {
                result = true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void releaseManager(){
        this.cpuManager = null;
    }

    public void loadAd(int count, int pageNum){
        // Calls made before requestAd() or after releaseManager() only log a warning and load
        // nothing.
        if (cpuManager == null){
            TaggedLogger.warn(ResourceStrings.get(""),ResourceStrings.get(""));
            return;
        }
        cpuManager.loadAd(count, pageNum, true);
    }

    public void requestAd(Activity activity, int pageNum, NativeCPUManager.CPUAdListener listener){
        if (!isSdkAvailable()){
            if (listener != null) {
                // Integer.MIN_VALUE is the error code when the SDK is missing; a null listener
                // simply hears nothing.
                listener.onAdError(ResourceStrings.get(""),Integer.MIN_VALUE);
            }
            return;
        }

        String userId = AdConfigProvider.getInstance(activity).getConfig().getUserId();
        // A generated id is written back to the config so later requests reuse it. It is a random
        // UUID with every occurrence of a resource string removed, cut to its first 16 characters.
        if (TextUtils.isEmpty(userId)){
            userId = UUID.randomUUID().toString()
                    .replace(ResourceStrings.get(""),"")
                    .substring(0, 16); // 取前16位
            AdConfigProvider.getInstance(activity).getConfig().setUserId(userId);
        }

        String placementId = AdConfigProvider.getInstance(activity).getConfig().getPlacementId();
        String subChannelId = AdConfigProvider.getInstance(activity).getConfig().getSubChannelId();
        TaggedLogger.debug(ResourceStrings.get(""),ResourceStrings.get("")+placementId);
        cpuManager = new NativeCPUManager(activity,placementId,listener);
        CPUAdRequest.Builder cpuAdReqBuilder = new CPUAdRequest.Builder();
        cpuAdReqBuilder.setDownloadAppConfirmPolicy(2);
        cpuAdReqBuilder.setCustomUserId(userId);
        if (!TextUtils.isEmpty(subChannelId)){
            cpuAdReqBuilder.setSubChannelId(subChannelId);
        }
        cpuManager.setRequestParameter(cpuAdReqBuilder.build());
        cpuManager.setRequestTimeoutMillis(5000);
        // Loads a batch of one ad for the requested page right after the manager is set up.
        loadAd(1, pageNum);
    }

    public void onStop(){

    }

}
