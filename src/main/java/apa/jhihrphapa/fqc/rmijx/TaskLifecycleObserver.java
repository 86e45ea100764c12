/*
 * Forwards each lifecycle event of the owner it observes to PopupAdHost.Task.handleStateChange,
 * along with the stored task and the source owner. The task's static handler, not this class,
 * decides what each event means. This class holds only the task reference and keeps no other
 * state.
 */
package apa.jhihrphapa.fqc.rmijx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TaskLifecycleObserver implements LifecycleEventObserver {

	public final PopupAdHost.Task task;

	public TaskLifecycleObserver(PopupAdHost.Task task) {
		this.task = task;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		PopupAdHost.Task.handleStateChange(task, source, event);
	}

	public void idleOne() {
		for (int i = 0; i < 29; i++) {
		}
	}

	public void idleTwo() {
		for (int i = 0; i < 26; i++) {
		}
	}

	public void idleThree() {
		for (int i = 0; i < 57; i++) {
		}
	}

	public void idleFour() {
		for (int i = 0; i < 12; i++) {
		}
	}

	public void idleFive() {
		for (int i = 0; i < 24; i++) {
		}
	}

	/**
	 * Returns the simple class name twice, or an empty name unchanged; the result of
	 * simpleNameRepeated is discarded.
	 */
	public String simpleNameDoubled() {
		simpleNameRepeated();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameRepeated() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameEcho() {
		simpleNameDoubled();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
}
