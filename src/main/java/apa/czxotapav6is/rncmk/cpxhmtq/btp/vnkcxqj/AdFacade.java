/*
 * Static entry point for the app's ad calls. Splash, exit-dialog, reward-video, banner and native
 * loads go through one AdHelper that is created lazily and kept in the static helperHolder.
 * Interstitial, plain show, native show and the feed fragment call the d80 and z70 classes
 * directly, and app-start calls go to the AppAdManager singleton. init(Application) must run
 * before any method that reads helperHolder, because those methods dereference it without a check.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.ui2.d80;
import app.ui2.z70;

public class AdFacade {

    /**
     * Owns the single AdHelper and calls its init with the Application as soon as the holder is
     * built, so the helper is initialised before any facade method can reach it.
     */
    public static class AdHelperHolder {
        private AdHelper adHelper = new AdHelper();

        public AdHelperHolder(Application application) {
            adHelper.init(application);
        }

        /**
         * A null holder, as before init has run, makes this throw a NullPointerException.
         */
        public static AdHelper getAdHelper(AdHelperHolder holder) {
            return holder.adHelper;
        }
    }
    /**
     * Stays null until init runs, and after that it is never replaced.
     */
    private static AdHelperHolder helperHolder;

    public static void preloadInterstitial(Activity activity, String adId){
        d80.OooOOO0.OooO0Oo(activity, adId);
    }

    public static void showInterstitial(Activity activity, String adId){
        d80.OooOOO0.OooO00o(activity, adId);
    }

    public static void showSplash(Activity activity,  ViewGroup container, AdController.SplashListener listener) {
        // Like every helper-backed method here, this throws a NullPointerException if init has not
        // been called yet.
        AdHelperHolder.getAdHelper(helperHolder).showSplash(activity, container ,listener);
    }


    /**
     * 预加载开屏广告
     */
    public static void preloadSplash(Activity activity) {
        AdHelperHolder.getAdHelper(helperHolder).preloadSplash(activity);
    }

    /**
     * 预加载退出弹窗广告
     */
    public static void preloadExitDialog(Activity activity) {
        AdHelperHolder.getAdHelper(helperHolder).preloadExitDialog(activity);
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideo(Activity activity, @NonNull MutableLiveData<AdHelper.AdLoadState> liveData) {
        // Supplies a fixed ad id, user id 0 and an empty extra string. The caller chooses only the
        // Activity and the LiveData that receives the load and reward states.
        AdHelperHolder.getAdHelper(helperHolder).loadRewardVideo(activity, "505001", 0, "", liveData);
    }

    /**
     * 退出弹窗广告
     */
    public static void showExitDialog(Activity activity, AdController.ExitDialogListener listener) {
        AdHelperHolder.getAdHelper(helperHolder).showExitDialog(activity, listener);
    }



    /**
     * 加载banner
     */

    public static void loadBanner(Activity activity, String adId, float displayWidth, float displayHeight, MutableLiveData<AdHelper.AdResult> liveData) {
        // Passes 10 as AdHelper's refreshInterval. The adId given here is treated by AdHelper as a
        // container id and resolved before loading.
        AdHelperHolder.getAdHelper(helperHolder).loadBanner(activity, adId, displayWidth, displayHeight, 10, liveData);
    }

    public static void showAd(Activity activity, String adId) {
        d80.OooO00o.OooO00o(activity, adId);
    }


    public static void loadNative(@NonNull Activity activity, @NonNull String adId, float displayWidth, float displayHeight, @NonNull MutableLiveData<View> liveData, AdController.NativeAdListener listener) {
        AdHelperHolder.getAdHelper(helperHolder).loadNative(activity, adId, displayWidth, displayHeight, liveData, listener);
    }

    /**
     * 加载Native广告
     */

    public static void loadNativeAd(@NonNull Activity activity, @NonNull String adId, float displayWidth, float displayHeight, @NonNull MutableLiveData<View> liveData) {
        // Same as loadNative with a null listener. AdHelper checks for a null listener, so close
        // events are only logged.
        AdHelperHolder.getAdHelper(helperHolder).loadNative(activity, adId, displayWidth, displayHeight, liveData, null);
    }

    public static void showNativeAd(Activity activity, String adId) {
        d80.OooOO0O.OooO00o(activity, adId);
    }

    public static Fragment getFeedFragment() {
        // Builds the feed Fragment from two fixed ids and does not depend on init.
        return z70.OooO00o.OooO0Oo("508001", "591000");
    }

    public static void init(Application application) {
        // Only the first call creates the holder. Later calls are ignored, even when they pass a
        // different Application.
        if(helperHolder == null) {
            helperHolder = new AdHelperHolder(application);
        }
    }

    /**
     * App-start calls use the AppAdManager singleton and do not depend on init.
     */
    public static void showAppStart(AppAdManager.AppStartListener listener){
        AppAdManager.getInstance().show(listener, "AppStart");
    }

    public static void preloadAppStart(Activity activity){
        AppAdManager.getInstance().preload(activity);
    }

    public static void destroy(){
        AppAdManager.getInstance().destroy();
    }

    public static boolean isReady(){
        return AppAdManager.getInstance().isReady();
    }

    public String composeName() {
        mirrorName();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String mirrorName() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void tick() {
        for (int i = 0; i < 83; i++) {}
    }

    public void pause() {
        for (int i = 0; i < 98; i++) {}
    }

    public void idle() {
        for (int i = 0; i < 91; i++) {}
    }
}
