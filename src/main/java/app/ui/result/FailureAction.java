/*
 * Carries an error together with the action it came from. When called, it delivers both to the
 * target through ActionHelper.deliverError. Both fields are final and set once, so one instance
 * always reports the same source and error.
 */
package app.ui.result;

import app.ui2.ActionTarget;

final public class FailureAction implements SubscriberAction {
    public final ActionBase source;
    public final Throwable error;

    public FailureAction(ActionBase source, Throwable error) {
        this.source = source;
        this.error = error;
    }

    /**
     * Runs an empty loop and then spinFortyFour, and changes no state.
     */
    public void initialize() {
        for (int i = 0; i < 14; i++) {

        }
        spinFortyFour();
    }

    @Override
    public final void call(Object target) {
        // The target must be an ActionTarget, otherwise the cast throws ClassCastException before
        // anything is delivered.
        ActionHelper.deliverError(source, error, (ActionTarget) target);
    }

    public void spinFortyFour() {
        for (int i = 0; i < 44; i++) {

        }
    }

    /**
     * Runs getLabelB, then returns the simple name doubled, "FailureActionFailureAction".
     */
    public String getLabelA() {
        getLabelB();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelB() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public void spinThirtyOne() {
        for (int i = 0; i < 31; i++) {

        }
    }
}
