/*
 * Starts an activity by an explicit intent on the given class, with no extras or flags.
 */
package app.sdk.core.module.base.navigation.launcher;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens an activity by its class.
 */
public final class ClassNavigator {

    private ClassNavigator() {
    }

    public static void startActivity(Activity activity, Class cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
