/*
 * Wraps a PopupAdHost.Task so that it can be posted wherever a Runnable is expected. Each call to
 * run() invokes PopupAdHost.Task.execute on the stored task.
 */
package apa.jhihrphapa.fqc.rmijx;

public final class TaskRunnable implements Runnable {

	public final PopupAdHost.Task task;

	public TaskRunnable(PopupAdHost.Task task) {
		this.task = task;
	}

	@Override
	public final void run() {
		PopupAdHost.Task.execute(task);
	}

	public void idleOne() {
		for (int i = 0; i < 44; i++) {
		}
	}

	public void idleTwo() {
		for (int i = 0; i < 77; i++) {
		}
	}

	public void idleThree() {
		for (int i = 0; i < 47; i++) {
		}
	}

	public void idleFour() {
		for (int i = 0; i < 21; i++) {
		}
	}

	public void idleFive() {
		for (int i = 0; i < 25; i++) {
		}
	}

	public String simpleNameDoubled() {
		simpleNameEcho();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	/**
	 * Returns the doubled simple class name. It first calls simpleNameFour, which calls
	 * simpleNameDoubled and, through that, simpleNameEcho; all of those results are discarded.
	 */
	public String simpleNameRepeated() {
		simpleNameFour();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameEcho() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameFour() {
		simpleNameDoubled();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
}
