/*
 * Adapts TaskCenter.source.refresh() to TaskCenter.Action; call() returns the refresh result, and
 * the class has no fields, so INSTANCE is shared.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class RefreshCallable implements TaskCenter.Action {
    public static final RefreshCallable INSTANCE = new RefreshCallable();

    /**
     * Calls stepB, which calls idleA, so stepA runs three loops in sequence.
     */
    public void stepA() {
        for (int CD = 0; CD < 22; CD++) {

        }
        stepB();
    }

    public void stepB() {
        for (int EF = 0; EF < 57; EF++) {

        }
        idleA();
    }

    /**
     * Calls stepD after its own loop.
     */
    public void stepC() {
        for (int GH = 0; GH < 83; GH++) {

        }
        stepD();
    }

    public void stepD() {
        for (int IJ = 0; IJ < 25; IJ++) {

        }
    }


    /**
     * Calls describe4, then returns the simple class name twice, e.g.
     * RefreshCallableRefreshCallable.
     */
    public String describe1() {
        describe4();
        String prefix = getClass().getSimpleName();
        if (prefix.isEmpty()) {
            return prefix;
        }
        return prefix + prefix;
    }


    /**
     * The chain of calls runs describe5, then describe1, then describe4, before building the same
     * doubled name.
     */
    public String describe2() {
        describe5();
        String prefix = getClass().getSimpleName();
        if (prefix.isEmpty()) {
            return prefix;
        }
        return prefix + prefix;
    }


    /**
     * Follows the same chain as describe2.
     */
    public String describe3() {
        describe5();
        String prefix = getClass().getSimpleName();
        if (prefix.isEmpty()) {
            return prefix;
        }
        return prefix + prefix;
    }


    public String describe4() {
        String prefix = getClass().getSimpleName();
        if (prefix.isEmpty()) {
            return prefix;
        }
        return prefix + prefix;
    }


    public String describe5() {
        describe1();
        String prefix = getClass().getSimpleName();
        if (prefix.isEmpty()) {
            return prefix;
        }
        return prefix + prefix;
    }

    public void idleA() {
        for (int KL = 0; KL < 46; KL++) {

        }
    }


    /**
     * Returns the refresh result unchanged.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.refresh();
    }
}
