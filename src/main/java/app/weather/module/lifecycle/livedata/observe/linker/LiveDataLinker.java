/*
 * Records in a map which LiveData each observer currently watches, so bind can move an observer
 * from one source to another under a single lifecycle owner and clear can detach every recorded
 * pair at once.
 */
package app.weather.module.lifecycle.livedata.observe.linker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** Binds each observer to one LiveData at a time: binding it again leaves the earlier one. */
public class LiveDataLinker {
    private final LifecycleOwner owner;
    private final Map<Observer<?>, LiveData<?>> links = new HashMap<>();

    public LiveDataLinker(LifecycleOwner owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public <T> void bind(LiveData<T> liveData, Observer<? super T> observer) {
        // put returns the LiveData the observer was bound to before, or null the first time.
        LiveData<?> old = links.put(observer, liveData);
        // Binding to the same LiveData again returns early, so the observer is never registered
        // twice on it.
        if (old == liveData) {
            return;
        }
        if (old != null) {
            // The raw cast is needed because the stored observer's type argument is erased.
            old.removeObserver((Observer) observer);
        }
        liveData.observe(owner, (Observer<T>) observer);
    }

    @SuppressWarnings("unchecked")
    public void clear() {
        for (Map.Entry<Observer<?>, LiveData<?>> link : links.entrySet()) {
            link.getValue().removeObserver((Observer) link.getKey());
        }
        // Emptied after every removal, so a later bind starts as a first binding.
        links.clear();
    }
}
