/*
 * Drives a WeatherVideoPlayer for one VideoBean. The constructor stores its inputs, registers a
 * lifecycle observer and configures the player through a PlayerOptionBuilder. Visibility changes
 * from the VisibleChangeLayout are posted through MainThread.post to handleVisibility.
 * handleVisibility pauses a playing video when the layout hides and resumes it when the layout
 * shows again. The shared resumeOnVisible flag records whether the pause came from hiding.
 * Playback callbacks clear that flag on auto-complete or when leaving fullscreen while playing, so
 * nothing is resumed twice. On lifecycle destroy, OooO0OO.Oooo0() is called.
 */
package app.weather.core.home.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.lib.kit.utils.stats.event.EventReporter;
import app.sdk.base.common.lib.util.MainThread;
import app.weather.core.manager.CityManager;
import app.weather.core.data.remote.bean.video.VideoBean;
import app.weather.core.view.VisibleChangeLayout;
import app.weather.core.widget.player.video.weather.WeatherVideoPlayer;
import app.weather.core.model.CityInfo;

import com.shuyu.gsyvideoplayer.OooO0OO;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.third.party.tts.R;

import common.PlayerCallbackAdapter;
import common.PlayerOptionBuilder;
import app.ui2.StringDecoder;

import java.util.List;

/**
 * 天气视频播放器
 */
public class WeatherVideoController {
    private WeatherVideoPlayer player;
    private VideoBean videoInfo;
    private Context context;
    private PlayerOptionBuilder optionBuilder;
    /**
     * True only while playback is paused because the layout became hidden; handleVisibility
     * resumes the video and clears this when the layout is visible again.
     */
    private boolean resumeOnVisible;
    private VisibleChangeLayout visibilityView;
    private LifecycleOwner lifecycleOwner;

    public WeatherVideoController(Context context, LifecycleOwner lifecycleOwner, VisibleChangeLayout visibilityView,
                                  WeatherVideoPlayer player, VideoBean videoInfo) {
        this.player = player;
        this.context = context;
        this.videoInfo = videoInfo;
        this.lifecycleOwner=lifecycleOwner;
        this.optionBuilder = new PlayerOptionBuilder();
        this.visibilityView=visibilityView;
        // All fields are assigned before these calls, because the observer needs lifecycleOwner
        // and setupPlayer reads player, videoInfo, optionBuilder and visibilityView.
        registerLifecycleObserver();
        setupPlayer();
    }

    /**
     * Compares each city's adcode string with the decimal text of adCode and returns the home
     * title of the first match, or a fixed decoded fallback when no city matches.
     */
    private String findCityTitle(int adCode) {
        List<CityInfo> cities = CityManager.Companion.getInstance().getCityList();
        for (CityInfo city : cities) {
            if (city.getAdcode().equals(String.valueOf(adCode))) {
                return city.getHomeWeatherTitle();
            }
        }
        return StringDecoder.decode("");
    }

    private void setupPlayer() {
        // Title, URL and player behavior come from the builder chain, and build(player) applies
        // them and the callback below to the player passed in.
        this.optionBuilder.setUrl(videoInfo.url)
                .setVideoTitle(videoInfo.getShowTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag(StringDecoder.decode(""))
                .setCacheWithPlay(true)
                .setNeedLockFull(true)
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setNeedShowWifiTip(false)
                .setVideoAllCallBack(new PlayerCallbackAdapter() {
                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        super.onClickBlank(url, objects);

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        // Records a click on the start icon as a reported event.
                        EventReporter.report(610141);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Still playing after leaving fullscreen means no hide-triggered resume is
                        // pending, so the flag is cleared.
                        if (player.isInPlayingState() && player.getCurrentState() != StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
                            resumeOnVisible = false;
                        }
                        
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // objects[0] is cast to String, so this callback expects the first
                        // argument to be the title text.
                        OooO0OO.OooOooO().OooOo0O(false);
                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        EventReporter.report(610148);

                    }
                }).build(player);
        // The inline view hides its own title and back button; the fullscreen button gets this
        // class's handler instead.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
        // The video's icon is loaded as the cover, with the bundled default background as
        // fallback.
        player.loadCover(videoInfo.icon, R.drawable.bg_weather_video_defualt);
        player.setGSYStateUiListener(this::onPlayStateChanged);
        if (visibilityView!=null){
            // The listener is attached only when a visibility layout was given, so with null the
            // video is never paused or resumed on visibility.
            visibilityView.setOnVisibleChangeListener(visible->postVisibilityChange(visible));
        }

    }


    private void onFullscreenClick(View view) {
        // Opens fullscreen with the stored context; leaving it later triggers onQuitFullscreen
        // above.
        player.startWindowFullscreen(context, true, true);
    }

    private void onPlayStateChanged(int state) {
        // A finished video is not resumed when it becomes visible again.
        if (state == StandardGSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            resumeOnVisible = false;
        }
    }

    private void handleVisibility(Boolean visible) {
            if (visible){
                /***
                 * 变为可见时,如果之前由此处暂停，则继续播放
                 */
                if (resumeOnVisible) {
                    resumePlayback();
                    resumeOnVisible = false;
                }
            }else {
                /***
                 * 变为不可见时,正在播放则暂停
                 */
                if (player.isInPlayingState() && player.getCurrentState() != StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
                    pausePlayback();
                    resumeOnVisible = true;
                }

            }
    }

    private void postVisibilityChange(Boolean visible){
        // The flag and player are touched only inside the posted task, not directly in the
        // layout's listener.
        MainThread.post(()->{handleVisibility(visible);});
    }

    public void pausePlayback() {
        // OooO0OO.Oooo000() runs even when player is null; only the player call is guarded.
        OooO0OO.Oooo000();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /**
     * Public and additive: each call adds another observer, so a second call would also invoke
     * OooO0OO.Oooo0() on destroy a second time.
     */
    public void registerLifecycleObserver() {
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                OooO0OO.Oooo0();
            }
        });

    }

    public void resumePlayback() {
        // As in pausePlayback, the OooO0OO call runs before and regardless of the null check.
        OooO0OO.Oooo00o(false);
        if (player != null) {
            player.onVideoResume();
        }
    }

    /**
     * Each name helper returns "WeatherVideoControllerWeatherVideoController". doubledName calls
     * doubledClassName, which calls repeatedClassName, all before computing the same value.
     */
    public String doubledName() {
        doubledClassName();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String doubledClassName() {
        repeatedClassName();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String repeatedName() {
        doubledName();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String repeatedClassName() {
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    /**
     * The four spin methods run empty loops (93, 13, 36 and 27 times) and have no effect.
     */
    public void spinLong() {
        for (int i = 0; i < 93; i++) {
        }
    }

    public void spinShort() {
        for (int i = 0; i < 13; i++) {
        }
    }

    public void spinMedium() {
        for (int i = 0; i < 36; i++) {
        }
    }

    public void spinBrief() {
        for (int i = 0; i < 27; i++) {
        }
    }
}
