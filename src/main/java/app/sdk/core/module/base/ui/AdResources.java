/*
 * Republishes three ids from the app's R class under shorter names, for the native ad view.
 */
package app.sdk.core.module.base.ui;

import com.androidweather.projects.almighty.R;

/**
 * The resource ids of the native ad view.
 */
public final class AdResources {

    private AdResources() {
    }

    public static final class id {
        public static final int firstTagKey = R.id.ad_first_tag_key;
        public static final int secondTagKey = R.id.ad_second_tag_key;
        public static final int adViewId = R.id.ad_view_id;

        private id() {
        }
    }
}
