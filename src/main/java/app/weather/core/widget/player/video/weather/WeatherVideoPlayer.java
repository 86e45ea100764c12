/*
 * A GSY standard player that adds loadCover for setting its thumbnail image.
 */
package app.weather.core.widget.player.video.weather;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 天气视频播放器
 */
public class WeatherVideoPlayer extends StandardGSYVideoPlayer {
    public WeatherVideoPlayer(Context context) {
        super(context);
    }

    public WeatherVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCover(String url, int placeholderRes) {
        // Each call makes a new cover view, which replaces the player's thumb.
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setImageResource(placeholderRes);
        // An empty or null url keeps the placeholder. Otherwise Glide loads the url with the
        // application context, so the request is not tied to an activity's lifecycle.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).into(cover);
        }
        setThumbImageView(cover);
    }
}
