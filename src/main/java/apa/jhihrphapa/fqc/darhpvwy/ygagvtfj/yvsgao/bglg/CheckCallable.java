/*
 * Adapts TaskCenter.source.check() to the TaskCenter.Action interface, so a caller holding an
 * Action can run the check through call() and get its result back as an Object. The class keeps no
 * fields, so the single INSTANCE can be shared by every caller.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class CheckCallable implements TaskCenter.Action {
    public static final CheckCallable INSTANCE = new CheckCallable();

    /**
     * Calls idleB once its own loop finishes.
     */
    public void stepA() {
        for (int O = 0; O < 100; O++) {

        }
        idleB();
    }

    /**
     * Calls stepC after its loop, so one call runs two loops in turn.
     */
    public void stepB() {
        for (int Q = 0; Q < 46; Q++) {

        }
        stepC();
    }

    public void stepC() {
        for (int R = 0; R < 61; R++) {

        }
    }


    /**
     * Calls describe2, then returns the simple class name written twice, e.g.
     * CheckCallableCheckCallable.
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
        describe1();
        String value = getClass().getSimpleName();
        if (value.isEmpty()) {
            return value;
        }
        return value + value;
    }

    public void idleA() {
        for (int MN = 0; MN < 37; MN++) {

        }
    }

    public void idleB() {
        for (int KL = 0; KL < 54; KL++) {

        }
    }


    /**
     * Returns whatever the check yields, unchanged.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.check();
    }
}
