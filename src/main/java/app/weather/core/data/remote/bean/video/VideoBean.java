/*
 * A weather video's address, icon and title; getShowTitle returns the title.
 */
package app.weather.core.data.remote.bean.video;

/**
 * 天气视频
 */
public class VideoBean {
    public String url;
    public String icon;
    public String title;

    public String getShowTitle() {
        return title;
    }
}
