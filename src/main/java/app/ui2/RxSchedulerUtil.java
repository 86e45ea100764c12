/*
 * Turns callback-style producers into Flowables and moves their work to io threads, with results
 * delivered on the main thread.
 */
package app.ui2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Streams of the view models: made from an {@link OnSubscribe}, run on the io threads, answered on the main thread.
 */
public final class RxSchedulerUtil {

    private RxSchedulerUtil() {
    }

    public static <T> Flowable<T> create(OnSubscribe<T> onSubscribe) {
        // Null values are dropped because RxJava does not accept null items; isLast completes the
        // stream after its value, and the buffer strategy holds every item until the subscriber
        // asks for it.
        return Flowable.create(source -> onSubscribe.subscribe((value, isLast) -> {
            if (value != null) {
                source.onNext(value);
            }
            if (isLast) {
                source.onComplete();
            }
        }), BackpressureStrategy.BUFFER);
    }

    public static <T> FlowableTransformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Network work uses the same io-to-main schedulers.
     */
    public static <T> FlowableTransformer<T, T> networkToMain() {
        return ioToMain();
    }
}
