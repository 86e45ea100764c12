/*
 * Checks, after the screen is created, which permissions from getPermissions() are not yet
 * granted. If none is missing it calls onGrant() at once; otherwise it requests only the missing
 * ones. The result callback then calls onGrant() only when every result is granted. A denial, or a
 * result for another request code, ends quietly without calling onGrant().
 */
package app.main.core.ui.base.screen.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions the screen needs once it is created, and calls onGrant() when they are granted.
 */
public abstract class BasePermissionActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Tags this request so results of other requests from the same activity are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    /** The permissions this screen asks for; none unless a screen says otherwise. */
    protected String[] getPermissions() {
        return new String[0];
    }

    /**
     * Runs after onCreate() and state restore, so a subclass's views exist before onGrant() runs;
     * it runs again whenever the activity is recreated.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        // For example, with camera granted and location not, only location is asked for.
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGrant();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // A single denial stops here, so results [GRANTED, DENIED] never reach onGrant().
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onGrant();
    }

    /** Called once the permissions are granted. */
    public void onGrant() {
    }
}
