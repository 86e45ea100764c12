package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import adstub.PlaceholderAd;

/**
 * Stand-in for the Kuaishou ad SDK's native ad, which is not served: the placeholder ad, a single-image ad
 * (material type 2) described as "Ad", with one image (a data URI with the text "Ad") and one image without a URL.
 */
public class KsNativeAd {
    public static final String IMAGE = "data:,Ad";

    public int getMaterialType() {
        return 2;
    }

    public String getAdDescription() {
        return "Ad";
    }

    public String getAdSource() {
        return "Ad";
    }

    public String getAppIconUrl() {
        return IMAGE;
    }

    public List<KsImage> getImageList() {
        return Arrays.asList(new KsImage(IMAGE), new KsImage(null));
    }

    public String getAppDownloadCountDes() {
        return "";
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return PlaceholderAd.view(context);
    }
}
