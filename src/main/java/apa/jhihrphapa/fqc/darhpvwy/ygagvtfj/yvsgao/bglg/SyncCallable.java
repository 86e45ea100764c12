/*
 * Adapts TaskCenter.source.sync() to TaskCenter.Action; call() returns the sync result, and the
 * class has no fields, so it is shared through INSTANCE.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class SyncCallable implements TaskCenter.Action {
    public static final SyncCallable INSTANCE = new SyncCallable();

    /**
     * Calls idleA after its loop, as stepB also does.
     */
    public void stepA() {
        for (int C = 0; C < 83; C++) {

        }
        idleA();
    }

    public void stepB() {
        for (int E = 0; E < 62; E++) {

        }
        idleA();
    }


    /**
     * Calls describe3, then returns the simple class name doubled, e.g. SyncCallableSyncCallable.
     */
    public String describe1() {
        describe3();
        String context = getClass().getSimpleName();
        if (context.isEmpty()) {
            return context;
        }
        return context + context;
    }


    public String describe2() {
        describe3();
        String context = getClass().getSimpleName();
        if (context.isEmpty()) {
            return context;
        }
        return context + context;
    }


    public String describe3() {
        String context = getClass().getSimpleName();
        if (context.isEmpty()) {
            return context;
        }
        return context + context;
    }


    /**
     * Calls describe1, which calls describe3, before building the same doubled name.
     */
    public String describe4() {
        describe1();
        String context = getClass().getSimpleName();
        if (context.isEmpty()) {
            return context;
        }
        return context + context;
    }

    public void idleA() {
        for (int IJ = 0; IJ < 45; IJ++) {

        }
    }


    /**
     * Returns the sync result unchanged as an Object.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.sync();
    }
}
