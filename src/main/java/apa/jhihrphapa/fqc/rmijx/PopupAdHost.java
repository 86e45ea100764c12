package apa.jhihrphapa.fqc.rmijx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.base.common.lib.util.MainThread;

/**
 * Hosts the popup ad of a page. Its ad helper is a task that is active while the page that owns it is started;
 * once the page has stopped, the loaded popup shows (see {@link AdLoadListener}).
 */
public class PopupAdHost {
    private final Task task;

    public PopupAdHost(LifecycleOwner owner) {
        this.task = new Task(owner);
    }

    static Task getAdHelper(PopupAdHost host) {
        return host.task;
    }

    public static class Task {
        private volatile boolean active;

        Task(LifecycleOwner owner) {
            owner.getLifecycle().addObserver(new TaskLifecycleObserver(this));
        }

        public boolean isActive() {
            return active;
        }

        static void handleStateChange(Task task, LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                MainThread.post(new TaskRunnable(task));
            } else if (event == Lifecycle.Event.ON_STOP) {
                task.active = false;
            }
        }

        static void execute(Task task) {
            task.active = true;
        }
    }
}
