/*
 * Routes a view click to the static DialogHolder.PullCloseDialog.onActionClick, passing the dialog
 * captured at construction and the clicked view. The listener keeps a reference to that dialog for
 * as long as it stays attached. The hint methods each return the doubled simple class name and
 * call one another without using the results.
 */
package app.weather.core.ui.forecast.daily.view;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final DialogHolder.PullCloseDialog dialog;

    /**
     * The dialog is stored as given, and clicks always dispatch to this one dialog, so each dialog
     * needs its own listener.
     */
    public ActionClickListener(DialogHolder.PullCloseDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(android.view.View view) { DialogHolder.PullCloseDialog.onActionClick(dialog, view); }

    public void waitBriefly() {
        for (int i = 0; i < 26; i++) {}
    }

    public void pulseA() {
        for (int i = 0; i < 56; i++) {}
        waitBriefly();
    }

    public void pulseB() {
        waitBriefly();
        for (int i = 0; i < 40; i++) {}
    }

    public void pulseC() {
        pulseB();
        for (int i = 0; i < 65; i++) {}
    }

    /**
     * Returns "ActionClickListenerActionClickListener". The hintFour call before it has no effect
     * on the result.
     */
    public String hintOne() {
        hintFour();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String hintTwo() {
        hintThree();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String hintThree() {
        hintFour();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String hintFour() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
