/*
 * Wraps the ad SDK calls for splash, exit dialog, reward video, banner and native ads. Each load
 * or show call hands the SDK an anonymous callback. That callback forwards events either to an
 * AdController listener or to a MutableLiveData owned by the caller, so results arrive
 * asynchronously after the method returns. LiveData updates use postValue, which may be called
 * from any thread and delivers on the main thread; posts made before the main thread runs collapse
 * to the latest one. AdResult and AdLoadState are inner classes, so they are created here by
 * callbacks that capture this helper.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.mobi.sdk.middle.open.HopeSDKClub;
import com.mobi.sdk.middle.open.HopeSDKClubListener;

import app.ui2.b80;
import app.ui2.d80;
import app.ui2.o50;

public class AdHelper{

    /**
     * Called from AdHelperHolder's constructor; the Application argument is not retained.
     */
    public void init(Application application) {

    }

    /**
     * 预加载开屏广告
     */
    public void preloadSplash(Activity activity){
        // Uses the same fixed id as showSplash.
        d80.OooOOO.OooO00o(activity, "501001");
    }

    /**
     * 展示开屏广告
     */
    public void showSplash(Activity activity,  ViewGroup container, AdController.SplashListener listener){
        // Maps SDK splash events to the listener: errors go to onFailed and a timeout goes to
        // onTimeout. Both the natural end (onAdTimeOver) and a skip go to onDismiss, so the caller
        // handles either ending the same way. Clicks and OooOo00 are ignored, and every forwarded
        // event checks for a null listener first.
        d80.OooOOO.OooO0OO(activity, "501001", container , new b80.OooOo00() {
            @Override
            public void onAdShow() {
                if(listener != null){
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void OooOo00() {

            }

            @Override
            public void onError(int code, String msg) {
                Log.i("loadSplash", "SplashActivity onError errorCode: " + code + ",message:" + msg);
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onTimeout() {
                Log.i("loadSplash", "SplashActivity onTimeout  ");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdTimeOver() {
                Log.i("loadSplash", "SplashActivity onAdTimeOver  ");
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdSkip() {
                Log.i("loadSplash", "SplashActivity onAdSkip  ");
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Status of a banner result. loadBanner only ever posts loadedFinish or closed; none is just
     * the field default.
     */
    public enum AdStatus {
        none, loading, loadedFinish, closed
    }

    /**
     * Banner update posted to the caller's LiveData. On a closed status the view is null.
     */
    public class AdResult {

        public AdStatus status = AdStatus.none;
        public String adId;
        public View view;

        public AdResult(String adId, View view, AdStatus status) {
            this.adId = adId;
            this.view = view;
            this.status = status;
        }
    }

    /**
     * Reward-video state. It is posted with loaded=true and finished=false after the video loads,
     * and with both set to true after the reward callback.
     */
    public class AdLoadState {
        public String adId;
        public boolean loaded;
        public boolean finished;

        public AdLoadState(String adId, boolean loaded, boolean finished) {
            this.adId = adId;
            this.loaded = loaded;
            this.finished = finished;
        }
    }

    /**
     * 展示退出弹窗广告
     */
    public void showExitDialog(Activity activity, AdController.ExitDialogListener listener) {
        // Both dialog callbacks forward to the listener only when it is non-null: OooO0O0 goes to
        // onConfirm and OooO00o goes to onCancel.
        HopeSDKClub.Dialog.showExitDialog(activity, "507001", new HopeSDKClubListener.DialogListener() {
            public void OooO0O0() {
                if(listener != null) {
                    listener.onConfirm();
                }
            }

            public void OooO00o() {
                if(listener != null){
                    listener.onCancel();
                }
            }

        });
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardVideo(Activity activity, String adId, int userId, String extra, @NonNull MutableLiveData<AdLoadState> liveData) {
        // Only two callbacks touch liveData. onLoaded posts (adId, true, false), and OooO0o0 posts
        // (adId, true, true) without using its verified or reward arguments. Errors, shows,
        // clicks, closes and skips post nothing, so observers receive no state for those events.
        d80.OooOOO0.OooO0OO(activity, adId, userId, extra, new b80.OooOOOO() {
            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void OooO0o0(boolean verified, String reward) {
                // postValue coalesces pending posts. If this runs before the earlier loaded post
                // has been delivered, observers may see only the finished state.
                liveData.postValue(new AdLoadState(adId, true, true));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onLoaded() {
                liveData.postValue(new AdLoadState(adId, true, false));
            }

            @Override
            public void OooO0OO(int code, String msg) {

            }

            @Override
            public void onAdSkip() {

            }
        });
    }

    public void loadBanner(Activity activity, String containerId, float adWidthDp, float adHeightDp, int refreshInterval, MutableLiveData<AdResult> liveData) {
        // The caller passes a container id. The value returned here is used as the SDK ad id and
        // in every log line of this load.
        String adId = o50.OooO0OO(containerId);
        Log.i("AdHelper", "准备开始加载Banner广告: id" + adId);
        // liveData changes only on close (status closed, null view) and on a load that delivers a
        // view (status loadedFinish). Errors and shows are only logged.
        d80.OooO00o.OooO0O0(activity, adId, adWidthDp, adHeightDp, refreshInterval, new b80.OooO00o() {
            @Override
            public void onClick() {

            }

            @Override
            public void onError(int code, String msg) {
                Log.e("AdHelper", String.format("Banner广告加载失败: id= %s \n code = %d   \n message =  %s", adId, code, msg));
            }

            @Override
            public void onAdShow() {
                Log.i("AdHelper", "Banner广告展示： " + adId);
            }

            @Override
            public void onClosed() {
                liveData.postValue(new AdResult(adId, null, AdStatus.closed));
                Log.e("AdHelper", "Banner广告关闭： " + adId);
            }

            @Override
            public void onLoaded(final View view) {
                if (view != null) {
                    // Posts the loaded view with status loadedFinish. A null view is only logged,
                    // so observers get nothing in that case.
                    liveData.postValue(new AdResult(o50.OooO0OO(containerId), view, AdStatus.loadedFinish));
                    Log.i("AdHelper", "Banner广告加载成功:" + adId);
                } else {
                    Log.i("AdHelper", "Banner广告加载成功,没有view展示:" + adId);
                }
            }
        });
    }

    public void loadNative(Activity activity, String containerId, float adWidthDp, float adHeightDp, MutableLiveData<View> liveData, AdController.NativeAdListener listener) {
        // Resolves the container id in the same way as loadBanner.
        String adId = o50.OooO0OO(containerId);
        Log.i("AdHelper", "准备开始加载Native广告: id" + adId);
        // Only onLoaded feeds liveData, and only onClosed reaches the listener. Show, click and
        // error events are logged and otherwise dropped.
        d80.OooOO0O.OooO0O0(activity, adId, adWidthDp, adHeightDp, new b80.OooOOO() {
            @Override
            public void onAdShow() {
                Log.i("AdHelper", "Native广告展示： " + adId);
            }

            @Override
            public void onClick() {
                Log.i("AdHelper", "Native广告点击 id= " + adId);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("AdHelper", String.format("Native广告加载失败: id= %s \n code = %d   \n message =  %s", adId, code, msg));
            }

            @Override
            public void onClosed() {
                Log.i("AdHelper", "Native广告关闭 id= " + adId);
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onLoaded(View view) {
                // liveData is checked for null here, so a direct caller that passes null still
                // gets the log line instead of an exception.
                if (view != null && liveData != null) {
                    liveData.postValue(view);
                    Log.i("AdHelper", "Native广告加载成功: " + adId);
                } else {
                    Log.i("AdHelper", "Native广告加载成功,没有view展示:" + adId);
                }
            }
        });
    }

    public void preloadExitDialog(Activity activity) {
        // Preloads under the same fixed id that showExitDialog uses.
        HopeSDKClub.Dialog.preloadDialogAd(activity, "507001");
    }

    public String describeName() {
        doubleName();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String formatName() {
        echoName();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String repeatName() {
        doubleName();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String doubleName() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String echoName() {
        doubleName();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void warmUp() {
        for (int i = 0; i < 85; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 65; i++) {}
    }

    public void busyLoop() {
        for (int i = 0; i < 70; i++) {}
    }
}
