/*
 * Because it is a functional interface, a lambda can supply run() and serve where a ResultObserver
 * is expected.
 */
package app.ui2;

/**
 * 只需实现 run()，其余回调默认不做任何处理。
 */
@FunctionalInterface
public interface RunnableObserver extends ResultObserver {

    @Override
    void run();

    @Override
    default void onComplete() {

    }

    @Override
    default void onError(Throwable e) {

    }

    @Override
    default void onStart() {

    }
}
