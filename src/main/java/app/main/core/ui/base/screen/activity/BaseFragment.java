/*
 * Inflates the layout whose id is given by the subclass's @LayoutId annotation and resolves view
 * models at three scopes: the fragment, its activity, and one ViewModelStore shared by every
 * BaseFragment in the process. Application-scope models are created by NewInstanceFactory, so they
 * need a public no-argument constructor.
 */
package app.main.core.ui.base.screen.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import apa.jhihrphapa.fqc.qmopii.FragmentViewModelProvider;
import shared.LayoutId;

/**
 * A screen part that inflates the layout its {@link LayoutId} names and finds view models at the fragment's,
 * the activity's or the application's scope.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements FragmentViewModelProvider {
    private static final ViewModelStore APPLICATION_STORE = new ViewModelStore();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass without @LayoutId makes getAnnotation return null and this line throw a
        // NullPointerException.
        return inflater.inflate(getClass().getAnnotation(LayoutId.class).value(), container, false);
    }

    public View findViewById(int id) {
        // Returns null before onCreateView has produced a view or after the view is destroyed.
        return getView() == null ? null : getView().findViewById(id);
    }

    @Override
    public <T extends ViewModel> T getViewModelAtFragment(Class<T> viewModelClass) {
        return new ViewModelProvider(this).get(viewModelClass);
    }

    @Override
    public <T extends ViewModel> T getViewModelAtActivity(Class<T> viewModelClass) {
        // requireActivity throws when the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(viewModelClass);
    }

    @Override
    public <T extends ViewModel> T getViewModelAtApplication(Class<T> viewModelClass) {
        return new ViewModelProvider(APPLICATION_STORE, new ViewModelProvider.NewInstanceFactory()).get(viewModelClass);
    }
}
