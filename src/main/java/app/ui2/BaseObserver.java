package app.ui2;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Subscribes to a request: each value goes to {@link #onSuccess}; an error is logged.
 */
public abstract class BaseObserver<T> extends DisposableSubscriber<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
