/*
 * Adapts TaskCenter.source.load() to TaskCenter.Action; call() returns the load result unchanged,
 * and the class has no fields, so it is shared via INSTANCE.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

public final class LoadCallable implements TaskCenter.Action {
    public static final LoadCallable INSTANCE = new LoadCallable();

    public void stepA() {
        idleA();
        for (int AB = 0; AB < 79; AB++) {

        }
    }


    /**
     * Calls describe3, then returns the simple class name twice, e.g. LoadCallableLoadCallable; an
     * empty name comes back empty.
     */
    public String describe1() {
        describe3();
        String key = getClass().getSimpleName();
        if (key.isEmpty()) {
            return key;
        }
        return key + key;
    }


    public String describe2() {
        describe3();
        String key = getClass().getSimpleName();
        if (key.isEmpty()) {
            return key;
        }
        return key + key;
    }


    public String describe3() {
        String key = getClass().getSimpleName();
        if (key.isEmpty()) {
            return key;
        }
        return key + key;
    }


    /**
     * Calls describe2, which in turn calls describe3, before building the same doubled name.
     */
    public String describe4() {
        describe2();
        String key = getClass().getSimpleName();
        if (key.isEmpty()) {
            return key;
        }
        return key + key;
    }

    public void idleA() {
        for (int QR = 0; QR < 51; QR++) {

        }
    }

    public void idleB() {
        for (int ST = 0; ST < 97; ST++) {

        }
    }


    /**
     * Delegates to the shared TaskCenter.source; whatever load returns is passed through as an
     * Object.
     */
    @Override
    public final Object call() {
        return TaskCenter.source.load();
    }
}
