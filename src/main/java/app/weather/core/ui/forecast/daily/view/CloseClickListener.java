/*
 * Handles clicks on the dialog's close control. Each click is passed, with the stored dialog and
 * the clicked view, to DialogHolder.PullCloseDialog.onCloseClick. The caption methods share one
 * result, the simple class name written twice, and call each other only in chains whose values are
 * discarded.
 */
package app.weather.core.ui.forecast.daily.view;

public final class CloseClickListener implements android.view.View.OnClickListener {
    public final DialogHolder.PullCloseDialog dialog;

    public CloseClickListener(DialogHolder.PullCloseDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(android.view.View view) { DialogHolder.PullCloseDialog.onCloseClick(dialog, view); }

    public void settleA() {
        settleB();
        for (int i = 0; i < 63; i++) {}
    }

    public void settleB() {
        for (int i = 0; i < 61; i++) {}
    }

    /**
     * The chain runs captionOne to captionThree to captionFour. captionTwo goes through
     * captionFive into the same captionThree, so no chain comes back to where it started.
     */
    public String captionOne() {
        captionThree();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String captionTwo() {
        captionFive();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String captionThree() {
        captionFour();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    /**
     * End of every caption chain. It returns "CloseClickListenerCloseClickListener", and the empty
     * branch would return the name unchanged.
     */
    public String captionFour() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String captionFive() {
        captionThree();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
