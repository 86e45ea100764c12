package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's GSYStateUiListener (not served): told each new play state.
 */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
