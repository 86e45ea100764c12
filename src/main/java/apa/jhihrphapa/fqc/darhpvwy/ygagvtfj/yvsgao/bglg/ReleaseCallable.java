/*
 * Adapts TaskCenter.source.release() to TaskCenter.Action; call() returns the release result, and
 * the class has no fields, so it is shared through INSTANCE.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class ReleaseCallable implements TaskCenter.Action {
    public static final ReleaseCallable INSTANCE = new ReleaseCallable();

    /**
     * Calls idleA after its loop.
     */
    public void stepA() {
        for (int YZ = 0; YZ < 52; YZ++) {

        }
        idleA();
    }


    /**
     * Calls describe2, then returns the simple class name doubled, e.g.
     * ReleaseCallableReleaseCallable.
     */
    public String describe1() {
        describe2();
        String tag = getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        return tag + tag;
    }


    public String describe2() {
        String tag = getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        return tag + tag;
    }

    public void idleA() {
        for (int EF = 0; EF < 30; EF++) {

        }
    }


    public void idleB() {
        for (int GH = 0; GH < 8; GH++) {

        }
    }


    public void idleC() {
        for (int IJ = 0; IJ < 42; IJ++) {

        }
    }


    /**
     * Passes the release result through as an Object.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.release();
    }
}
