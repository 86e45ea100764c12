/*
 * Turns a whole Observable source into a single non-null value of type R.
 */
package app.ui2;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

public interface SourceMapper<T, R> {
    @NonNull
    R apply(@NonNull Observable<T> source);
}
