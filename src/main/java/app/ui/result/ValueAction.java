/*
 * Delivers the value of a source action to a target through ActionHelper.deliverValue. The source
 * is final and fixed at construction, so an instance always reports the same action.
 */
package app.ui.result;

import app.ui2.ActionTarget;

final public class ValueAction implements SubscriberAction {
    public final ActionBase source;

    public ValueAction(ActionBase source) {
        this.source = source;
    }

    @Override
    public final void call(Object target) {
        // The target must be an ActionTarget, otherwise the cast throws ClassCastException before
        // delivery.
        ActionHelper.deliverValue(source, (ActionTarget) target);
    }

    /**
     * getLabelA runs getLabelC, which runs getLabelD, and getLabelB runs getLabelD directly. Each
     * returns "ValueActionValueAction".
     */
    public String getLabelA() {
        getLabelC();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelB() {
        getLabelD();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelC() {
        getLabelD();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelD() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    /**
     * Each spin method below runs an empty loop of its named count and changes no state.
     */
    public void spinThirtySeven() {
        for (int i = 0; i < 37; i++) {

        }
    }

    public void spinTwentyThreeB() {
        for (int i = 0; i < 23; i++) {

        }
    }

    public void spinFortyThree() {
        for (int i = 0; i < 43; i++) {

        }
    }

    public void spinThirtyTwo() {
        for (int i = 0; i < 32; i++) {

        }
    }

    public void spinSeventyOne() {
        for (int i = 0; i < 71; i++) {

        }
    }
}
