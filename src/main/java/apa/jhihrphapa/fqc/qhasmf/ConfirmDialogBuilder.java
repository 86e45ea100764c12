/*
 * Builds a confirm dialog that is not cancelable by default and has a confirm and a cancel button.
 * createDialog makes a BaseDialog that holds this builder. bindDialog attaches one
 * DialogClickListener to both buttons. Each click goes back through the static dispatchClick to
 * onButtonClicked, which closes the dialog and then runs the stored Action for the button. The
 * actions are read from fields when the click happens, so values set before the click take effect,
 * even after bindDialog.
 */
package apa.jhihrphapa.fqc.qhasmf;

import android.content.Context;
import android.view.View;

import app.weather.main.base.ui.page.core.R;
import app.weather.main.view.dialog.base.core.BaseDialog;
import app.weather.main.view.dialog.base.core.BaseDialogBuilder;

import lib.Action;

/**
 * Control is the self type: a subclass names itself as Control so that setCancelAction and
 * setConfirmAction return the subclass type for chained calls.
 */
public class ConfirmDialogBuilder<Control extends ConfirmDialogBuilder> extends BaseDialogBuilder<Control> {

    /**
     * Null until set; while it is null, a click on that button only closes the dialog.
     */
    private Action cancelAction;
    private Action confirmAction;

    public void spinCycleK() {
        for (int i = 0; i < 77; i++) {
            // spin cycle
        }
    }

    public ConfirmDialogBuilder(Context context) {
        super(context);
        // This runs before any caller can configure the builder, so non-cancelable is the starting
        // state of every confirm dialog.
        setCancelable(false);
    }

    /**
     * The dialog is closed before either action runs, so an action that throws still leaves the
     * dialog closed.
     */
    private void onButtonClicked(BaseDialog dialog, View view) {
        dialog.dismiss();
        // Only the confirm id is tested; any other clicked view, including btn_cancel, takes the
        // cancel path.
        if (view.getId() == R.id.btn_confirm) {
            if (confirmAction != null) {
                confirmAction.call();
            }
        } else if (cancelAction != null) {
            cancelAction.call();
        }
    }

    public void spinCycleL() {
        for (int i = 0; i < 92; i++) {
            // spin cycle
        }
    }

    @Override
    public BaseDialog createDialog(Context context) {
        // The builder is passed into the dialog so that the inherited binding can reach this
        // builder.
        return new BaseDialog(context, this);
    }

    @Override
    public void bindDialog(BaseDialog baseDialog) {
        // The base binding runs first. The lookups below need the dialog to contain btn_confirm
        // and btn_cancel; otherwise findViewById returns null and setOnClickListener throws.
        super.bindDialog(baseDialog);
        // One listener is shared by both buttons; onButtonClicked tells them apart by view id.
        DialogClickListener listener = new DialogClickListener(this, baseDialog);
        baseDialog.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        baseDialog.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    public void spinCycleM() {
        for (int i = 0; i < 23; i++) {
            // spin cycle
        }
    }

    /**
     * Null is accepted and clears the action. The unchecked cast returns this builder as its
     * subclass type.
     */
    public Control setCancelAction(Action cancelAction) {
        this.cancelAction = cancelAction;
        return (Control) this;
    }

    public Control setConfirmAction(Action confirmAction) {
        this.confirmAction = confirmAction;
        return (Control) this;
    }

    public String getDoubledNameThirteen() {
        getDoubledNameFifteen();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameFourteen() {
        getDoubledNameThirteen();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameFifteen() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    /**
     * Public static bridge: DialogClickListener is a separate class and cannot call the private
     * onButtonClicked directly.
     */
    public static void dispatchClick(ConfirmDialogBuilder builder, BaseDialog dialog, View view) {
        builder.onButtonClicked(dialog, view);
    }
}
