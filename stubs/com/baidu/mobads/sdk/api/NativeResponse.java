package com.baidu.mobads.sdk.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu Mobads SDK's native ad response, which is not served: the placeholder ad, a single
 * big-image ad (style 28) titled "Ad" whose image is a data URI with the text "Ad".
 */
public class NativeResponse {
    public static final String IMAGE = "data:,Ad";

    public int getStyleType() {
        return 28;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad";
    }

    public String getIconUrl() {
        return IMAGE;
    }

    public String getImageUrl() {
        return IMAGE;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getVideoUrl() {
        return "";
    }
}
