package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's ad image, which is not served: valid when it has a URL. */
public class KsImage {
    private final String url;

    public KsImage(String url) {
        this.url = url;
    }

    public boolean isValid() {
        return url != null && !url.isEmpty();
    }

    public String getImageUrl() {
        return url;
    }
}
