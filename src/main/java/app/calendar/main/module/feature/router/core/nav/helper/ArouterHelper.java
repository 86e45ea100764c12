package app.calendar.main.module.feature.router.core.nav.helper;

import android.content.Context;

/**
 * The app's router ({@link app.router.ArouterHelper}) under the feature screens' name.
 */
public class ArouterHelper extends app.router.ArouterHelper {

    protected ArouterHelper(Context context) {
        super(context);
    }
}
