/*
 * Logs each lifecycle event of an owner it is attached to. attachTo creates a new observer and
 * registers it on the owner's Lifecycle. From then on, each event is passed to LifecycleLogger.log
 * with the source owner and the event's name, such as ON_RESUME.
 */
package apa.jhihrphapa.fqc.qmopii;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 记录生命周期事件*/
public class LifecycleStateObserver implements LifecycleEventObserver {
    public static void attachTo(LifecycleOwner owner) {
        // Each call adds a separate observer, so attaching twice logs each event twice. A newly
        // added observer is first brought up to the owner's current state.
        owner.getLifecycle().addObserver(new LifecycleStateObserver());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        LifecycleLogger.log(source, event.name());
    }

    public void idleOne() {
        for (int i = 0; i < 53; i++) {
        }
    }

    public void idleTwo() {
        for (int i = 0; i < 23; i++) {
        }
    }

    public String simpleNameDoubled() {
        simpleNameEcho();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String simpleNameRepeated() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String simpleNameEcho() {
        simpleNameRepeated();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }
}
