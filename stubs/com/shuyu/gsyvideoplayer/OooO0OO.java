package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's video manager (GSYVideoManager, called here under its shrunk name; not served).
 * It keeps the player that plays now and pauses, resumes and releases it. A player is a device: nothing plays.
 */
public class OooO0OO {
    private static final OooO0OO INSTANCE = new OooO0OO();
    private StandardGSYVideoPlayer current;
    private boolean needMute;

    /** instance() */
    public static OooO0OO OooOooO() {
        return INSTANCE;
    }

    /** setNeedMute(boolean) */
    public void OooOo0O(boolean needMute) {
        this.needMute = needMute;
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        current = player;
    }

    /** onPause() */
    public static void Oooo000() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    /** onResume(boolean seek) */
    public static void Oooo00o(boolean seek) {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    /** releaseAllVideos() */
    public static void Oooo0() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }
}
