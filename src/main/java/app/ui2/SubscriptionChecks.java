package app.ui2;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionChecks {
    private SubscriptionChecks() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Returns a message used when multiple subscribers are detected.
     * @param className the name of the actual class being subscribed to
     * @return the complete message
     */
    public static String multipleSubscribeMessage(String className) {
        return "It is not allowed to subscribe with a(n) " + className + " multiple times. "
                + "Please create a fresh instance of " + className + " and subscribe that to the target source instead.";
    }

    /**
     * Reports a ProtocolViolationException with the message created from
     * {@code consumer} to RxPlugins.onError.
     *
     * @param consumer the actual class being subscribed to
     */
    public static void reportDoubleSubscribe(Class<?> consumer) {
        RxJavaPlugins.onError(new ProtocolViolationException(multipleSubscribeMessage(consumer.getName())));
    }

    /**
     * Atomically sets the field to the target disposable or disposes the
     * target if the field is not null.
     *
     * @param field the field to set
     * @param next the next disposable
     * @param consumer the class reported on a double subscription
     * @return true if the set was successful, false otherwise
     */
    public static boolean setOnceDisposable(AtomicReference<Disposable> field, Disposable next,
                                            Class<?> consumer) {
        ObjectHelper.requireNonNull(next, "next is null");
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            if (field.get() != DisposableHelper.DISPOSED) {
                reportDoubleSubscribe(consumer);
            }
            return false;
        }
        return true;
    }

    /**
     * Atomically sets the field to the target subscription or cancels the
     * target if the field is not null.
     *
     * @param field the field to set
     * @param next the next subscription
     * @param consumer the class reported on a double subscription
     * @return true if the set was successful, false otherwise
     */
    public static boolean setOnceSubscription(AtomicReference<Subscription> field, Subscription next,
                                              Class<?> consumer) {
        ObjectHelper.requireNonNull(next, "next is null");
        if (!field.compareAndSet(null, next)) {
            next.cancel();
            if (field.get() != SubscriptionHelper.CANCELLED) {
                reportDoubleSubscribe(consumer);
            }
            return false;
        }
        return true;
    }

    /**
     * Checks that the current subscription is null, otherwise cancels the
     * next subscription.
     *
     * @param field the current subscription
     * @param next the next subscription
     * @param consumer the class reported on a double subscription
     * @return true if the current subscription was null, false otherwise
     */
    public static boolean checkSubscriptionUnset(Subscription field, Subscription next, Class<?> consumer) {
        ObjectHelper.requireNonNull(next, "next is null");
        if (field != null) {
            next.cancel();
            if (field != SubscriptionHelper.CANCELLED) {
                reportDoubleSubscribe(consumer);
            }
            return false;
        }
        return true;
    }

    /**
     * Checks that the current disposable is null, otherwise disposes the
     * next disposable.
     *
     * @param field the current disposable
     * @param next the next disposable
     * @param consumer the class reported on a double subscription
     * @return true if the current disposable was null, false otherwise
     */
    public static boolean checkDisposableUnset(Disposable field, Disposable next,
                                               Class<?> consumer) {
        ObjectHelper.requireNonNull(next, "next is null");
        if (field != null) {
            next.dispose();
            if (field != DisposableHelper.DISPOSED) {
                reportDoubleSubscribe(consumer);
            }
            return false;
        }
        return true;
    }
}
