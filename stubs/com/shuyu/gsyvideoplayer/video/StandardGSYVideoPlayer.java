/*
 * Keeps a play state that the start button and the pause, resume and release calls drive, and
 * reports each change to the state listener, but no media is ever loaded or drawn.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.OooO0OO;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import common.PlayerCallbackAdapter;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served). A player is a device: this one keeps the
 * play state, its views (title, back, start, fullscreen, cover) and calls back as the player would; it plays nothing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final FrameLayout thumbLayout;
    private int currentState = CURRENT_STATE_NORMAL;
    private String url;
    private String title;
    private String playTag;
    private PlayerCallbackAdapter callBack;
    private GSYStateUiListener stateUiListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbLayout = new FrameLayout(context);
        addView(thumbLayout);
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        startButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        bar.addView(backButton);
        bar.addView(titleTextView);
        bar.addView(startButton);
        bar.addView(fullscreenButton);
        addView(bar);
        startButton.setOnClickListener(v -> clickStartIcon());
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setVideoAllCallBack(PlayerCallbackAdapter callBack) {
        this.callBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        this.stateUiListener = listener;
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        thumbLayout.addView(view);
    }

    private void clickStartIcon() {
        if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (callBack != null) {
                callBack.onClickStartIcon(url, title, this);
            }
            startPlayLogic();
        } else if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (callBack != null) {
                callBack.onClickResume(url, title, this);
            }
            onVideoResume();
        }
    }

    /**
     * The library's player prepares asynchronously, but this sets PREPAREING, calls onPrepared and
     * moves to PLAYING at once, all within the call.
     */
    public void startPlayLogic() {
        OooO0OO.OooOooO().setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void setStateAndUi(int state) {
        currentState = state;
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public boolean isInPlayingState() {
        return currentState != CURRENT_STATE_NORMAL && currentState != CURRENT_STATE_AUTO_COMPLETE;
    }

    public int getCurrentState() {
        return currentState;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Returns this same player, while the library builds and returns a separate full-screen
     * player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
