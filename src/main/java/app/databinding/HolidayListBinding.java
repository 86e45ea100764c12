/*
 * Inflates layout holiday_list with no parent and keeps typed references to its ad container and
 * recycler view, found once by id. The cast in inflate needs the layout's root to be a
 * LinearLayout, or a ClassCastException is thrown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.androidweather.projects.almighty.R;

/**
 * The view binding of layout holiday_list, as the build would generate it.
 */
public final class HolidayListBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;

    private HolidayListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.ad_container);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public static HolidayListBinding inflate(LayoutInflater inflater) {
        return new HolidayListBinding((LinearLayout) inflater.inflate(R.layout.holiday_list, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
