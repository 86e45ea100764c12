/*
 * Paints the weather background in two layers: setMediaSource first sets a background colour
 * chosen by whether the sky has precipitation, then, when the source has an address and a
 * lifecycle at least CREATED has been set, loads that picture with Glide as the image drawn over
 * the colour.
 */
package app.weather.module.background.media.hybrid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;

/** The weather page's background: a colour for the sky, or the picture at the source's address. */
public class WeatherBackgroundHybridView extends AppCompatImageView {
    private Lifecycle lifecycle;

    public WeatherBackgroundHybridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Center crop fills the whole view with the picture, cutting off whatever overflows.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setMediaSource(WeatherMediaSource source) {
        setBackgroundColor(source.skycon.getLogo().isPrecipitation() ? 0xFF546E7A : 0xFF1E88E5);
        // An empty address, or no lifecycle yet, leaves only the colour showing.
        if (!TextUtils.isEmpty(source.url) && lifecycle != null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            Glide.with(this).load(source.url).into(this);
        }
    }
}
