package app.ui2;

/**
 * The body of a stream made by {@link RxSchedulerUtil#create}: hands its values to the emitter.
 */
public interface OnSubscribe<T> {
    void subscribe(Emitter<T> emitter);
}
