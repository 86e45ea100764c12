package app.calendar.main.module.feature.base.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The feature screens' view model: the app's base view model with no model and nothing to set up.
 */
public class BaseViewModel extends app.base.mvvm.viewmodel.BaseViewModel<Object> {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
    }
}
