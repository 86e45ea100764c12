/*
 * Shared stateless action that passes its argument, cast to ResultObserver, to
 * ActionUtils.dismiss. INSTANCE holds one ready copy for reuse. warmUp runs an empty loop and then
 * spinTwentySix, and changes no state.
 */
package app.ui.result;

import app.ui2.ResultObserver;

final public class DismissAction implements SubscriberAction {
    public final static DismissAction INSTANCE = new DismissAction();

    public void warmUp() {
        for (int i = 0; i < 7; i++) {

        }
        spinTwentySix();
    }

    @Override
    public final void call(Object target) {
        // The argument must be a ResultObserver, otherwise a ClassCastException is thrown.
        ActionUtils.dismiss((ResultObserver) target);
    }

    /**
     * getLabelB runs getLabelA, which runs getLabelC, so a call to getLabelB walks B, A, C in
     * turn. Each one returns "DismissActionDismissAction".
     */
    public String getLabelA() {
        getLabelC();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelB() {
        getLabelA();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelC() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public void spinTwentySix() {
        for (int i = 0; i < 26; i++) {

        }
    }

    public void spinSeventyEight() {
        for (int i = 0; i < 78; i++) {

        }
    }
}
