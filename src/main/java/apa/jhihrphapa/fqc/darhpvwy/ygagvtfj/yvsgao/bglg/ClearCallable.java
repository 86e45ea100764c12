/*
 * Adapts TaskCenter.source.clear() to TaskCenter.Action; call() hands back the clear result, and
 * the class has no fields, so it is shared through INSTANCE.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class ClearCallable implements TaskCenter.Action {
    public static final ClearCallable INSTANCE = new ClearCallable();

    /**
     * Calls idleB twice, once before and once after its own loop.
     */
    public void runSteps() {
        idleB();
        for (int G = 0; G < 71; G++) {

        }
        idleB();
    }


    /**
     * Calls describe2, then returns the simple class name doubled, e.g.
     * ClearCallableClearCallable.
     */
    public String describe1() {
        describe2();
        String format = getClass().getSimpleName();
        if (format.isEmpty()) {
            return format;
        }
        return format + format;
    }


    public String describe2() {
        String format = getClass().getSimpleName();
        if (format.isEmpty()) {
            return format;
        }
        return format + format;
    }


    public void idleA() {
        for (int GH = 0; GH < 16; GH++) {

        }
    }

    public void idleB() {
        for (int IJ = 0; IJ < 77; IJ++) {

        }
    }


    @Override
    public final Object call() {
        return TaskCenter.source.clear();
    }
}
