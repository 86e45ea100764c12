package app.client.core.module.ui.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: keeps the context it was made with.
 */
public class BaseDialog extends DialogFragment {
    protected Context context;

    public BaseDialog() {
    }

    public BaseDialog(Context context) {
        this.context = context;
    }
}
