/*
 * Checks runtime permissions against the application context from AppContextHolder, so no Activity
 * is needed.
 */
package app.weather.core.util.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.sdk.base.common.lib.util.AppContextHolder;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Whether the app holds every one of the permissions. */
    public static boolean hasPermissions(String... permissions) {
        // Stops at the first permission not granted; an empty argument list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
