package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * A screen whose view is made by {@link #onInflateView}, set up by {@link #onLazyCreateView} when it is first shown,
 * and told each time it is shown again.
 */
public abstract class BaseFragment extends Fragment implements HasDefaultViewModelProviderFactory {
    private boolean lazyCreated;

    /** Makes the screen's view models with the application (androidx.fragment 1.1 has no such default). */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
    }

    public abstract View onInflateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lazyCreated = false;
        return onInflateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean first = !lazyCreated;
        if (first) {
            lazyCreated = true;
            onLazyCreateView();
        }
        onFragmentResume(first);
    }

    public void onLazyCreateView() {
    }

    public void onFragmentResume(boolean first) {
    }

    /** Whether the screen draws under a transparent status bar. */
    public boolean immersionBarEnabled() {
        return true;
    }
}
