/*
 * Base for view models that keep an application reference, an optional model set from outside, and
 * a set of RxJava subscriptions. Subclasses load their data through initData. They register each
 * subscription with addDisposable so it is disposed when the view model is cleared.
 */
package app.base.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A view model with a model and the subscriptions it ends when it is cleared.
 */
public abstract class BaseViewModel<M> extends AndroidViewModel {
    protected final Application application;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private M model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public abstract void initData();

    public void setModel(M model) {
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far, and the composite stays usable for later
        // adds.
        disposables.clear();
    }
}
