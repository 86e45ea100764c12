/*
 * Subclasses supply the list, the data observers, page tracking and cleanup through four abstract
 * hooks, and the base calls each hook at a fixed point. On lazy creation the view model is fetched
 * first, then initRecyclerView and observeData run, so both hooks may already use viewModel. Every
 * resume calls trackPageShow. View destruction calls releaseResources after the base's own
 * teardown. The binding is made in onInflateView and shared with the subclasses.
 */
package app.calendar.main.module.feature.holiday;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.databinding.HolidayListBinding;
import app.ui2.DensityUtils;
import app.ui2.ScreenUtils;

/**
 * A holiday list screen: its list view and view model, set up when first shown; the ad placement named by the
 * "BUNDLE_AD" argument is loaded above the list.
 */
public abstract class HolidayBaseFragment extends BaseFragment {
    protected HolidayListBinding binding;
    protected HolidayViewModel viewModel;

    public abstract void trackPageShow();

    public abstract void initRecyclerView();

    public abstract void observeData();

    public abstract void releaseResources();

    @Override
    public View onInflateView() {
        binding = HolidayListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // and the same ad result.
        viewModel = ViewModelProviders.of(this).get(HolidayViewModel.class);
        initRecyclerView();
        observeData();
        // With no arguments, or with a missing or empty key, neither the observer nor the load
        // runs, and the container stays as inflated.
        String ad = getArguments() == null ? null : getArguments().getString("BUNDLE_AD");
        if (!TextUtils.isEmpty(ad)) {
            viewModel.getAdResult().observe(getViewLifecycleOwner(), result -> {
                // Clearing first makes a later result replace the earlier ad instead of stacking
                // under it, and a result with a null view leaves the container empty.
                binding.adContainer.removeAllViews();
                if (result.view != null) {
                    binding.adContainer.addView(result.view);
                }
            });
            // The width is the screen width put through px2dp, less 30; for example, if px2dp
            // gives 360, then 330 is passed.
            viewModel.loadAd(getActivity(), ad,
                    DensityUtils.px2dp(getActivity(), ScreenUtils.getScreenWidth(getActivity())) - 30, 0);
        }
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        trackPageShow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }
}
