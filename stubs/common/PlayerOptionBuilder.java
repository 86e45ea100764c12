/*
 * Collects player options through chained setters for build to apply.
 */
package common;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (not served): collects the options and sets a player up.
 */
public class PlayerOptionBuilder {
    private String url;
    private String videoTitle;
    private String playTag;
    private boolean cacheWithPlay;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean needLockFull;
    private boolean showFullAnimation;
    private boolean autoFullWithSize;
    private boolean needShowWifiTip;
    private PlayerCallbackAdapter callBack;

    public PlayerOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public PlayerOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public PlayerOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public PlayerOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public PlayerOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public PlayerOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public PlayerOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public PlayerOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public PlayerOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public PlayerOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public PlayerOptionBuilder setVideoAllCallBack(PlayerCallbackAdapter callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Applies only the URL, cache flag, title, tag and callback; the rotation, lock, animation,
     * size and Wi-Fi flags are ignored, unlike the library's builder, which applies them.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setPlayTag(playTag);
        player.setVideoAllCallBack(callBack);
    }
}
