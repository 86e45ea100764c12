package app.weather.main.view.dialog.base.core;

import android.content.Context;

/**
 * Builds a dialog: says whether it can be cancelled, makes it and binds its views.
 */
public abstract class BaseDialogBuilder<C extends BaseDialogBuilder> {
    protected final Context context;
    private boolean cancelable = true;

    public BaseDialogBuilder(Context context) {
        this.context = context;
    }

    public C setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return (C) this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public abstract BaseDialog createDialog(Context context);

    /** Binds the dialog's views; called once its content is set. */
    public void bindDialog(BaseDialog dialog) {
    }
}
