/*
 * An ad record with public fields, filled through setters. setContent() replaces all eight content
 * fields at once, keeping the passed list and objects as given, with no checks.
 */
package app.ui2;

import android.view.View;

import java.util.List;

/**
 * One native feed ad: its placement, platform (2 Baidu, 4 Kuaishou), style (1 image, 2 and 3 multi-image, 4 video)
 * and content.
 */
public class AdItem {
    public String posId;
    public int platform;
    public int styleType;
    public String title;
    public String desc;
    public String source;
    public String iconUrl;
    public List<String> imageUrls;
    public String cta;
    /**
     * The view rendered for this ad, kept alongside its text fields.
     */
    public View adView;
    /**
     * Held as a plain Object, so readers must cast it to the type they expect.
     */
    public Object rawAd;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setContent(String title, String desc, String source, String iconUrl, List<String> imageUrls,
                           String cta, View adView, Object rawAd) {
        this.title = title;
        this.desc = desc;
        this.source = source;
        this.iconUrl = iconUrl;
        this.imageUrls = imageUrls;
        this.cta = cta;
        this.adView = adView;
        this.rawAd = rawAd;
    }
}
