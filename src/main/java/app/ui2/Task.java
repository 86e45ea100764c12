package app.ui2;

/**
 * A unit of work: call() runs it, and it ends once, either completed or failed with an error.
 *
 * @param <T> the task's own type
 */
public abstract class Task<T extends Task> {
    private boolean completed;
    private Throwable error;

    public abstract void call() throws Throwable;

    protected void complete() {
        if (!isDone()) {
            completed = true;
        }
    }

    protected void fail(Throwable e) {
        if (!isDone()) {
            error = e;
        }
    }

    private boolean isDone() {
        return completed || error != null;
    }
}
