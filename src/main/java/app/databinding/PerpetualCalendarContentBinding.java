/*
 * Wraps an already inflated perpetual_calendar_content view, which PerpetualCalendarBinding builds
 * from its content view, and looks up its text fields and festival layout once by id. bind casts
 * the given view to LinearLayout, so another view type throws ClassCastException, and null gives a
 * NullPointerException in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidweather.projects.almighty.R;

/**
 * The view binding of layout perpetual_calendar_content, as the build would generate it.
 */
public final class PerpetualCalendarContentBinding {
    private final LinearLayout rootView;
    public final TextView lunarText;
    public final TextView solarTermsText;
    public final TextView dateDesc;
    public final LinearLayout festivalLayout;
    public final TextView festivalText;
    public final TextView festivalSolarTerms;
    public final TextView suitableText;
    public final TextView avoidText;

    private PerpetualCalendarContentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        lunarText = rootView.findViewById(R.id.lunar_text);
        solarTermsText = rootView.findViewById(R.id.solar_terms_text);
        dateDesc = rootView.findViewById(R.id.date_desc);
        festivalLayout = rootView.findViewById(R.id.festival_layout);
        festivalText = rootView.findViewById(R.id.festival_text);
        festivalSolarTerms = rootView.findViewById(R.id.festival_solar_terms);
        suitableText = rootView.findViewById(R.id.suitable_text);
        avoidText = rootView.findViewById(R.id.avoid_text);
    }

    /**
     * Does not inflate; the view must come from a layout already inflated.
     */
    public static PerpetualCalendarContentBinding bind(View rootView) {
        return new PerpetualCalendarContentBinding((LinearLayout) rootView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
