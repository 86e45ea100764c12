/*
 * Sets a view's visibility only when the view is non-null and the value actually changes.
 */
package app.sdk.common.base.lib.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
