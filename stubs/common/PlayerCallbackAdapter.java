package common;

/**
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served): the player's callbacks, each doing nothing.
 */
public class PlayerCallbackAdapter {
    public void onPrepared(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onClickResume(String url, Object... objects) {
    }

    public void onClickBlank(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
