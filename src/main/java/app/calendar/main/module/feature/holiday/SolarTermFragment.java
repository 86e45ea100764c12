/*
 * Shows the solar-term list in a RecyclerView backed by HolidayQueryAdapter and opens the detail
 * page for a clicked row. observeData subscribes to the view model's solar rows, copies each new
 * list into the items list the adapter was built on, and refreshes the adapter; it then starts
 * both the solar-term and hot-day loads. Clicks read the term's solar text and year from the
 * clicked row and pass them in a bundle to the SOLAR_TERM_DETAIL route.
 */
package app.calendar.main.module.feature.holiday;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar.main.module.feature.router.core.nav.helper.ArouterHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui2.AppLog;
import app.ui2.BundleKeys;
import app.ui2.Analytics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui2.RouterPaths;
import app.ui2.CalendarItem;

import java.util.ArrayList;
import java.util.List;

public class SolarTermFragment extends HolidayBaseFragment {

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<CalendarItem> items = new ArrayList<>();
    /**
     * Created in initRecyclerView; the observer in observeData uses it, so initRecyclerView must
     * have run before the first solar list arrives.
     */
    private HolidayQueryAdapter adapter;

    @Override
    public void trackPageShow() {
        Analytics.onEvent(getActivity(), 100213);
    }

    @Override
    public void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HolidayQueryAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Both header and day rows carry a solar term from loadSolarDays, so a click on
                // either reads its solar text and year here.
                AppLog.info(getAdapter(SolarTermFragment.this).getData().get(position).getSolarTerm().solar);
                bundle.putString(BundleKeys.KEY_SOLAR, getAdapter(SolarTermFragment.this).getData().get(position).getSolarTerm().solar);
                bundle.putInt(BundleKeys.KEY_YEAR, getAdapter(SolarTermFragment.this).getData().get(position).getSolarTerm().year);
                Analytics.onEvent(getContext(), 100215);
                // Navigation goes through ArouterHelper with greenChannel, and the term data is
                // nested under KEY_PARAMS.
                ArouterHelper.with(getContext()).build(RouterPaths.SOLAR_TERM_DETAIL).withBundle(BundleKeys.KEY_PARAMS, bundle).greenChannel().navigation();
            }
        });
    }

    /**
     * The ad id is stored in the fragment's arguments under "BUNDLE_AD"; this class does not read
     * it itself.
     */
    public static SolarTermFragment newInstance(String ad) {
        SolarTermFragment fragment = new SolarTermFragment();
        Bundle b = new Bundle();
        b.putString("BUNDLE_AD", ad);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void observeData() {
        viewModel.getSolarDays().observe(this, new Observer<List<CalendarItem>>() {
            @Override
            public void onChanged(List<CalendarItem> calendarItems) {
                // Clearing and adding into the existing list keeps the adapter's reference valid,
                // and notifyDataSetChanged rebinds every row.
                items.clear();
                items.addAll(calendarItems);
                adapter.notifyDataSetChanged();
            }
        });

        // Both loads start on every call; only the solar list is observed here, so the hot-day
        // result is posted without a listener in this fragment.
        viewModel.loadSolarDays();
        viewModel.loadHotDays();
    }

    
    /**
     * Calls describeFragmentAlt and discards its result, then returns the simple class name joined
     * to itself, or the empty string when the name is empty.
     */
    public String describeFragment() {
        describeFragmentAlt();
        String m = getClass().getSimpleName();
        if (m.isEmpty()) {
            return m;
        }
        return m + m;
    }

    public String describeFragmentAlt() {
        String s = getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public void longIdleLoop() {
        for (int i = 0; i < 98; i++) {
        }
    }

    public void shortIdleLoop() {
        for (int i = 0; i < 12; i++) {
        }
    }

    /**
     * Returns the fragment's live backing list itself, so changes made through it affect what the
     * adapter shows.
     */
    public static List getItems(SolarTermFragment fragment) {
        return fragment.items;
    }

    /**
     * The anonymous click listener uses this accessor to reach the adapter field of the enclosing
     * fragment.
     */
    public static HolidayQueryAdapter getAdapter(SolarTermFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void releaseResources() {
    }
}
