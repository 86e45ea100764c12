/*
 * Adapts TaskCenter.source.update() to TaskCenter.Action; call() returns the update result, and
 * the class has no fields, so it is shared through INSTANCE.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class UpdateCallable implements TaskCenter.Action {
    public static final UpdateCallable INSTANCE = new UpdateCallable();

    /**
     * Calls idleA after its loop.
     */
    public void stepA() {
        for (int C = 0; C < 17; C++) {

        }
        idleA();
    }


    /**
     * Calls describe2, then returns the simple class name doubled, e.g.
     * UpdateCallableUpdateCallable.
     */
    public String describe1() {
        describe2();
        String value = getClass().getSimpleName();
        if (value.isEmpty()) {
            return value;
        }
        return value + value;
    }


    public String describe2() {
        String value = getClass().getSimpleName();
        if (value.isEmpty()) {
            return value;
        }
        return value + value;
    }


    public String describe3() {
        describe2();
        String value = getClass().getSimpleName();
        if (value.isEmpty()) {
            return value;
        }
        return value + value;
    }


    /**
     * Calls describe3, which calls describe2, before building the same doubled name.
     */
    public String describe4() {
        describe3();
        String value = getClass().getSimpleName();
        if (value.isEmpty()) {
            return value;
        }
        return value + value;
    }

    public void idleA() {
        for (int CD = 0; CD < 9; CD++) {

        }
    }


    /**
     * Passes the update result through as an Object.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.update();
    }
}
