/*
 * Wraps an AdHintTask so that running this Runnable calls the static AdHintTask.showSideslipAdFor
 * for that task. The owner is fixed at construction and passed unchanged on every run. The other
 * methods never read it.
 */
package app.weather.core.home.header.observer;

import apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao.AdHintTask;

public final class SideslipAdRunnable implements Runnable {
    public final AdHintTask owner;

    public SideslipAdRunnable(AdHintTask owner) { this.owner = owner; }

    @Override
    public final void run() {
        AdHintTask.showSideslipAdFor(owner);
    }

    public void spin() {
        for (int i = 0; i < 41; i++) {}
    }

    public void warmUp() {
        spin();
        for (int i = 0; i < 87; i++) {}
        spin();
    }

    /**
     * Returns the simple class name written twice, for example
     * "SideslipAdRunnableSideslipAdRunnable". The earlier displayName call runs the typeLabel
     * chain first, and its result is discarded.
     */
    public String classKey() {
        displayName();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String displayName() {
        typeLabel();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String typeLabel() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String decoratedName() {
        classKey();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
