package app.weather.module.view;

import android.content.Context;

import com.app.core.scroll.LinkageScrollView;

/** A weather page's scroll view: the pages scroll together. */
public class WeatherScrollView extends LinkageScrollView {
    public WeatherScrollView(Context context) {
        super(context);
    }
}
