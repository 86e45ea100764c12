package app.ui.result;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ActionTarget;
import app.ui2.ResultObserver;
import app.ui2.RunnableObserver;

/**
 * An action and its targets. {@link #start()} tells the targets it starts, prepares the action and calls it; the
 * action ends with {@link #proceed()} (which first runs an attached action and takes over its value), with
 * {@link #fail(Throwable)} or with {@link #dismiss()}. Its value, error, completion and dismissal reach each target
 * through {@link ValueAction}, {@link FailureAction}, {@link CompleteAction} and {@link DismissAction}.
 */
public abstract class ActionBase {
    private final List<ActionTarget> targets = new ArrayList<>();
    private ActionBase attached;
    private boolean dismissed;
    protected Object value;

    /** An action that builds its real action from the provider each time it starts. */
    public static ActionBase with(ActionWrapper.ActionProvider provider) {
        return new ActionWrapper(provider);
    }

    /** The observer's run() takes the result, then onComplete() the end. */
    public ActionBase onDone(RunnableObserver observer) {
        targets.add(new ObserverTarget(observer));
        return this;
    }

    public void start() {
        dismissed = false;
        for (ActionTarget target : new ArrayList<>(targets)) {
            target.onStart();
        }
        try {
            onPrepare();
            call();
        } catch (Throwable e) {
            fail(e);
        }
    }

    public void onPrepare() {
        attached = null;
    }

    public abstract void call();

    protected void attach(ActionBase action) {
        attached = action;
    }

    /** Runs the attached action, if any, and ends this one with its outcome; else ends this one now. */
    protected void proceed() {
        ActionBase next = attached;
        attached = null;
        if (next == null) {
            complete();
            return;
        }
        next.targets.add(new ActionTarget() {
            @Override
            public void onValue(Object result) {
                value = result;
            }

            @Override
            public void onComplete() {
                complete();
            }

            @Override
            public void onError(Throwable e) {
                fail(e);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        next.start();
    }

    public Object getValue() {
        return value;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    private void complete() {
        deliver(new ValueAction(this));
        deliver(CompleteAction.INSTANCE);
    }

    public void fail(Throwable error) {
        deliver(new FailureAction(this, error));
    }

    /** Tells the targets the action was dismissed; its value and error then reach nobody. */
    public void dismiss() {
        dismissed = true;
        deliver(DismissAction.INSTANCE);
    }

    private void deliver(SubscriberAction action) {
        for (ActionTarget target : new ArrayList<>(targets)) {
            action.call(target);
        }
    }

    /** A plain observer as a target: the value is its run(). */
    private static final class ObserverTarget implements ActionTarget {
        private final ResultObserver observer;

        ObserverTarget(ResultObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onValue(Object value) {
            observer.run();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onStart() {
            observer.onStart();
        }

        @Override
        public void onCancel() {
            observer.onCancel();
        }
    }
}
