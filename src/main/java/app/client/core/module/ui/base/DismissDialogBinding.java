/*
 * Inflates R.layout.dialog_dismiss without a parent and looks up its close button once, so callers
 * reach btnClose and the root through fields instead of repeated lookups.
 */
package app.client.core.module.ui.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.client.core.module.ui.resources.generated.values.main.R;

/** View binding for R.layout.dialog_dismiss. */
public final class DismissDialogBinding implements ViewBinding {
    private final View rootView;
    public final View btnClose;

    private DismissDialogBinding(View rootView) {
        this.rootView = rootView;
        // Null if the layout has no view with id btn_close.
        btnClose = rootView.findViewById(R.id.btn_close);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DismissDialogBinding inflate(LayoutInflater inflater) {
        return new DismissDialogBinding(inflater.inflate(R.layout.dialog_dismiss, null, false));
    }
}
