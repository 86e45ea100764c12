package app.sdk.core.module.base.navigation.launcher;

import android.app.Activity;
import android.content.Intent;

import app.ui2.AppComponents;

/**
 * Opens the launcher's target page: the activity of this app that answers the saved action.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(AppComponents.getInstance().getPrefs().getTargetPage());
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }
}
