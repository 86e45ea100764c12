package app.calendar.main.module.feature.ad;

import android.view.View;

public final class AdModels {

    private AdModels() {
    }

    /** A loaded ad placement: its id and view. */
    public static class AdResult {
        public final String adId;
        public final View view;

        public AdResult(String adId, View view) {
            this.adId = adId;
            this.view = view;
        }
    }
}
