package apa.jhihrphapa.fqc.qmopii;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

/**
 * Logs lifecycle events, tagged with their owner's class.
 */
public final class LifecycleLogger {

    private LifecycleLogger() {
    }

    public static void log(LifecycleOwner owner, String event) {
        Log.i("Lifecycle", owner.getClass().getSimpleName() + " " + event);
    }
}
