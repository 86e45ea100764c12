/*
 * Adapts TaskCenter.source.scan() to TaskCenter.Action; call() returns the scan result, and since
 * the class keeps no fields, the single INSTANCE is shared.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class ScanCallable implements TaskCenter.Action {
    public static final ScanCallable INSTANCE = new ScanCallable();

    public void stepA() {
        for (int C = 0; C < 82; C++) {

        }
        stepC();
    }

    /**
     * Calls stepA, which calls stepC, so stepB runs all three loops.
     */
    public void stepB() {
        for (int WX = 0; WX < 53; WX++) {

        }
        stepA();
    }

    public void stepC() {
        for (int YZ = 0; YZ < 76; YZ++) {

        }
    }


    public String describe1() {
        describe2();
        String error = getClass().getSimpleName();
        if (error.isEmpty()) {
            return error;
        }
        return error + error;
    }


    public String describe2() {
        String error = getClass().getSimpleName();
        if (error.isEmpty()) {
            return error;
        }
        return error + error;
    }


    /**
     * Calls describe1, which calls describe2, then returns the simple class name twice, e.g.
     * ScanCallableScanCallable.
     */
    public String describe3() {
        describe1();
        String error = getClass().getSimpleName();
        if (error.isEmpty()) {
            return error;
        }
        return error + error;
    }


    /**
     * Adds describe3 on top of that chain.
     */
    public String describe4() {
        describe3();
        String error = getClass().getSimpleName();
        if (error.isEmpty()) {
            return error;
        }
        return error + error;
    }


    /**
     * Passes the scan result through unchanged.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.scan();
    }
}
