/*
 * Adapts TaskCenter.source.prepare() to TaskCenter.Action, so call() returns the prepare result as
 * an Object; with no fields, one shared INSTANCE serves every caller.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class PrepareCallable implements TaskCenter.Action {
    public static final PrepareCallable INSTANCE = new PrepareCallable();

    /**
     * Calls idleA once its own loop finishes.
     */
    public void runSteps() {
        for (int C = 0; C < 10; C++) {

        }
        idleA();
    }


    /**
     * Calls describe3, which calls describe2, which calls describe5, before returning the simple
     * class name doubled, e.g. PrepareCallablePrepareCallable.
     */
    public String describe1() {
        describe3();
        String receiver = getClass().getSimpleName();
        if (receiver.isEmpty()) {
            return receiver;
        }
        return receiver + receiver;
    }


    public String describe2() {
        describe5();
        String receiver = getClass().getSimpleName();
        if (receiver.isEmpty()) {
            return receiver;
        }
        return receiver + receiver;
    }


    public String describe3() {
        describe2();
        String receiver = getClass().getSimpleName();
        if (receiver.isEmpty()) {
            return receiver;
        }
        return receiver + receiver;
    }


    /**
     * Calls describe3, so one call runs the whole chain down to describe5.
     */
    public String describe4() {
        describe3();
        String receiver = getClass().getSimpleName();
        if (receiver.isEmpty()) {
            return receiver;
        }
        return receiver + receiver;
    }


    public String describe5() {
        String receiver = getClass().getSimpleName();
        if (receiver.isEmpty()) {
            return receiver;
        }
        return receiver + receiver;
    }

    public void idleA() {
        for (int UV = 0; UV < 70; UV++) {

        }
    }


    public void idleB() {
        for (int WX = 0; WX < 19; WX++) {

        }
    }


    /**
     * Passes the prepare result through unchanged.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.prepare();
    }
}
