/*
 * Shared stateless action that passes its argument, cast to ResultObserver, to
 * ActionUtils.complete. INSTANCE holds one ready copy that callers can reuse.
 */
package app.ui.result;

import app.ui2.ResultObserver;

final public class CompleteAction implements SubscriberAction {
    public final static CompleteAction INSTANCE = new CompleteAction();

    /**
     * Runs an empty loop and then spinEightyEight, and changes no state.
     */
    public void prepare() {
        for (int i = 0; i < 64; i++) {

        }
        spinEightyEight();
    }

    @Override
    public final void call(Object target) {
        // The argument must be a ResultObserver, otherwise the cast throws.
        ActionUtils.complete((ResultObserver) target);
    }

    /**
     * Runs getLabelB, then returns the simple name doubled, "CompleteActionCompleteAction".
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

    public void spinEightyEight() {
        for (int i = 0; i < 88; i++) {

        }
    }
}
