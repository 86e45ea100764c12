/*
 * Defers creating the real action until preparation. The constructor only stores a factory, and
 * onPrepare builds an action from it and attaches it to this one. call only forwards to proceed
 * from ActionBase.
 */
package app.ui.result;

public class ActionWrapper extends ActionBase{
    /**
     * May be null, in which case onPrepare attaches nothing and only the base preparation runs.
     */
    private ActionProvider provider;

    @FunctionalInterface
    public interface ActionProvider {
        ActionBase create();
    }

    public ActionWrapper(ActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onPrepare() {
        // The base preparation runs before the created action is attached, so the attach happens
        // on an already prepared wrapper.
        super.onPrepare();
        if (provider != null) {
            attach(provider.create());
        }
    }

    @Override
    public void call() {
        proceed();
    }
    /**
     * Runs getLabelC, then returns the runtime simple class name written twice, so "ActionWrapper"
     * gives "ActionWrapperActionWrapper". An empty simple name, as for an anonymous subclass, is
     * returned as is.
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
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelD() {
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    public String getLabelE() {
        getLabelB();
        String name = getClass().getSimpleName();
        return name.isEmpty()?name:name+name;
    }

    /**
     * Each spin method runs an empty loop of the named count and changes no state.
     */
    public void spinSixtyFour() {
        for (int i = 0; i < 64; i++) {

        }
    }

    public void spinSixteen() {
        for (int i = 0; i < 16; i++) {

        }
    }

    public void spinThirtyFive() {
        for (int i = 0; i < 35; i++) {

        }
    }
}
