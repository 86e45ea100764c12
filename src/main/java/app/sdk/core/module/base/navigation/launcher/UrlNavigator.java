package app.sdk.core.module.base.navigation.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL in the app that views it.
 */
public final class UrlNavigator {

    private UrlNavigator() {
    }

    public static void startActivity(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
