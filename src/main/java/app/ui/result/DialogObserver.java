/*
 * Observer that shows a loading dialog while work runs and can show errors as a toast. onStart
 * creates the dialog through createDialog and shows it, and onComplete dismisses it. onError shows
 * the throwable's message only after setShowErrorToast(true). The dialog is kept in a field and
 * reused on later starts. Subclasses can change the dialog by overriding createDialog, and the
 * error display by overriding showError.
 */
package app.ui.result;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.holiday.data.LoadingDialog;

import app.ui2.ResultObserver;

public class DialogObserver<T> implements ResultObserver {

    public Context context;
    public Dialog dialog;
    /**
     * Defaults to false, so errors stay silent unless turned on.
     */
    public boolean showErrorToast;

    public DialogObserver(Context context) {
        this.context = context;
    }

    public Dialog createDialog(Context context) {
        return new LoadingDialog(context);
    }

    public void showError(Context context, Throwable throwable) {
        String errorMsg;
        // errorMsg is assigned inside the condition, so it is read only for a non-null throwable.
        // A null or empty message shows no toast.
        if (throwable != null && !TextUtils.isEmpty(errorMsg = throwable.getMessage())) {
            Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public DialogObserver<T> setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    @Override
    public void onComplete() {
        // The null check covers onComplete arriving before any onStart, and a createDialog
        // override that returns null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (showErrorToast) {
            showError(context, throwable);
        }
    }

    @Override
    public void onStart() {
        // The dialog is created only once, so a second onStart shows the same dialog again.
        if (dialog == null) dialog = createDialog(context);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * Runs getTagB, then returns the simple class name doubled.
     */
    public String getTagA() {
        getTagB();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getTagB() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public void spinTwentyOne() {
        for (int i = 0; i < 21; i++) {

        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTwentySix() {
        for (int i = 0; i < 26; i++) {

        }
    }
}
