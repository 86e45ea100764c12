package app.weather.main.view.dialog.base.core;

import android.app.Dialog;
import android.content.Context;

import app.weather.main.base.ui.page.core.R;

/**
 * A prompt dialog (title, content, confirm and cancel) that its builder sets up.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, BaseDialogBuilder builder) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_prompt);
        setCancelable(builder.isCancelable());
        builder.bindDialog(this);
    }
}
