/*
 * Holds PullCloseDialog, which inflates its own layout and wires two buttons. The action button
 * dismisses the dialog and then runs the given listener; the close button only dismisses. The
 * static onActionClick and onCloseClick take the dialog explicitly.
 */
package app.weather.core.ui.forecast.daily.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.androidweather.projects.almighty.R;

/**
 * Dialogs of the daily forecast view.
 */
public class DialogHolder {
    /**
     * A dialog with an action button and a close button.
     */
    public static class PullCloseDialog extends Dialog {
        private final View.OnClickListener action;

        public PullCloseDialog(Context context, View.OnClickListener action) {
            super(context);
            this.action = action;
            setContentView(R.layout.dialog_pull_close);
            findViewById(R.id.pull_close_action).setOnClickListener(new ActionClickListener(this));
            findViewById(R.id.pull_close_close).setOnClickListener(new CloseClickListener(this));
        }

        private void runAction(View view) {
            // Dismissing first means the dialog closes even if the action throws or opens another
            // window; a null action just closes it.
            dismiss();
            if (action != null) {
                action.onClick(view);
            }
        }

        public static void onActionClick(PullCloseDialog dialog, View view) {
            dialog.runAction(view);
        }

        public static void onCloseClick(PullCloseDialog dialog, View view) {
            dialog.dismiss();
        }
    }
}
