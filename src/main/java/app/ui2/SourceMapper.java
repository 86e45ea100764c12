package app.ui2;

import io.reactivex.OooOOO0;

public interface SourceMapper<T, R> {
    @Contract
    R apply(@Contract OooOOO0<T> source);
}
