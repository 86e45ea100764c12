/*
 * Callbacks a video player reports to its owner. Every method is abstract, so an implementer must
 * supply each one, including both onVideoResume overloads.
 */
package app.ui2;

public interface VideoPlayerListener {
    /**
     * 播放异常
     */
    void onError(int what, int extra);

    /**
     * 播放完
     */
    void onCompletion();

    /**
     * 播放状态
     */
    void onInfo(int what, int extra);

    /**
     * 缓冲进度
     */
    void onBufferingUpdate(int percent);

    /**
     * 拖动完
     */
    void onSeekComplete();

    /**
     * 视频大小变动
     */
    void onVideoSizeChanged();

    /**
     * 准备完成
     */
    void onPrepared();

    /**
     * 后退到非全屏播放
     */
    void onBackFullscreen();

    /**
     * 继续播放
     */
    void onVideoResume();

    /**
     * 继续播放
     */
    void onVideoResume(boolean isIncomplete);

    /**
     * 暂停播放
     */
    void onVideoPause();

    /**
     * 视频播放结束
     */
    void onAutoCompletion();
}
