/*
 * Shows a calendar view with an almanac panel for the selected day, and turns taps on that panel
 * into analytics events, event-bus messages or router navigation. onInflateView creates the
 * binding. onLazyCreateView, which needs it, builds the view model and CalendarHelper, attaches
 * LiveData observers that write almanac text and calendar markers, and wires the listeners. The
 * fragment is on the default EventBus from attach to detach, so refresh events can arrive before
 * the view model exists. The year field is written by the almanac observer and read by the
 * solar-terms tap.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.almanac.R;
import app.almanac.data.AlmanacInfo;
import app.base.AlmanacExplain;
import app.base.AlmanacTextUtils;
import app.base.BaseFragment;
import app.almanac.util.SchemeDate;
import app.databinding.PerpetualCalendarBinding;
import app.event.CalendarEvent;
import app.router.ArouterHelper;

import app.ui2.Analytics;
import app.ui2.BundleKeys;
import app.ui2.CalendarHelper;
import app.ui2.CalendarState;
import app.ui2.EventManager;
import app.ui2.EventMessage;
import app.ui2.RouterPaths;
import app.ui2.StatusBarHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerpetualCalendarFragment extends BaseFragment {
    private PerpetualCalendarBinding binding;
    private CalendarViewModel viewModel;
    private CalendarHelper calendarHelper;
    /**
     * Holds the year of the latest AlmanacInfo emission and stays 0 until the first one, so a
     * solar-terms tap before then sends year 0.
     */
    private int year;
    private boolean ready = true;

    @Override
    public View onInflateView() {
        binding = PerpetualCalendarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        StatusBarHelper.apply(getActivity(), binding.titleBar);
        // Scoped to the fragment through ViewModelProviders.of(this), while the observers below
        // are tied to the view lifecycle.
        viewModel = ViewModelProviders.of(this).get(CalendarViewModel.class);
        // The helper drives both the calendar view and the pager. It supplies the selected date
        // for the date-text, suitable and avoid taps.
        calendarHelper = new CalendarHelper(getActivity(),
                binding.calendarView, binding.calendarPager, null, viewModel, null);
        // Must follow the viewModel assignment, because observeAlmanac dereferences it.
        observeAlmanac();
        binding.content.lunarText.setOnClickListener(this::onLunarClick);
        binding.content.solarTermsText.setOnClickListener(this::onDetailClick);
        binding.content.dateDesc.setOnClickListener(this::onDateClick);
        binding.content.festivalText.setOnClickListener(this::onHolidayClick);
        binding.content.suitableText.setOnClickListener(this::onSuitableClick);
        binding.content.avoidText.setOnClickListener(this::onAvoidClick);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration happens in onAttach, before onLazyCreateView has run, which is why
        // onCalendarEvent checks viewModel for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Logged on every resume, whether first or not.
        Analytics.logEvent(getActivity(), 100200);
    }

    private void onLunarClick(View view) {
        Analytics.logEvent(getActivity(), 100204);
        // Takes the date from the view model's calendar info cast to CalendarState, not from
        // calendarHelper as postGoodDayDate does, and posts it with code 10001.
        EventManager.getInstance().post(new EventMessage(10001, new GoodDayDate(
                ((CalendarState) viewModel.getCalendarInfo()).year,
                ((CalendarState) viewModel.getCalendarInfo()).month,
                ((CalendarState) viewModel.getCalendarInfo()).day)));
    }

    private void onDetailClick(View view) {
        Analytics.logEvent(getActivity(), 100207);
        Bundle bundle = new Bundle();
        // Sends the solar-terms text exactly as currently displayed, together with the year from
        // the last almanac emission.
        bundle.putString(BundleKeys.EXTRA_SOLAR_TERMS, binding.content.solarTermsText.getText().toString());
        bundle.putInt(BundleKeys.EXTRA_YEAR, year);
        ArouterHelper.with(binding.getRoot().getContext()).build(RouterPaths.SOLAR_TERMS_DETAIL)
                .withBundle(BundleKeys.EXTRA_DATA, bundle).greenChannel()
                .navigation();
    }

    private void onDateClick(View view) {
        postGoodDayDate();
    }

    private void onHolidayClick(View view) {
        Analytics.logEvent(getActivity(), 100211);
        ArouterHelper.with(getActivity()).build(RouterPaths.HOLIDAY_QUERY).greenChannel()
                .withInt("holiday_query_index", 2).navigation();
    }

    /**
     * Suitable and avoid taps log the same code and open the same GOOD_DAY detail with
     * AlmanacExplain.suitableAvoid.
     */
    private void onSuitableClick(View view) {
        Analytics.logEvent(getActivity(), 100206);
        openAlmanacDetail(AlmanacExplain.suitableAvoid);
    }

    private void onAvoidClick(View view) {
        Analytics.logEvent(getActivity(), 100206);
        openAlmanacDetail(AlmanacExplain.suitableAvoid);
    }

    /**
     * Reads calendarHelper's current year, month and day at tap time, and logs the same code as
     * onLunarClick.
     */
    private void postGoodDayDate() {
        Analytics.logEvent(binding.getRoot().getContext(), 100204);
        EventManager.getInstance().post(new EventMessage(10001,
                new GoodDayDate(calendarHelper.getYear(), calendarHelper.getMonth(), calendarHelper.getDay())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarEvent(CalendarEvent message) {
        if (requireContext() == null) return;
        // Events can arrive between onAttach and onLazyCreateView, while viewModel is still null.
        // calendarHelper is set in that same method, so this check also guards the refresh branch.
        if (viewModel == null || message == null) return;
        // Only these two event types are handled; any other type is ignored.
        if (message.eventType == CalendarEvent.EventType.REFRESH_PC_DAILY_ASK_LIST) {
            viewModel.loadDailyAsks();
        } else if (message.eventType == CalendarEvent.EventType.REFRESH_PC_CALENDAR) {
            calendarHelper.refresh();
        }
    }

    private void observeAlmanac() {
        // Observers use the view lifecycle owner, so they stop receiving values once the view is
        // destroyed.
        viewModel.getAlmanacDay().observe(getViewLifecycleOwner(),
                new Observer<AlmanacInfo>() {
                    @Override
                    public void onChanged(@Nullable AlmanacInfo info) {
                        // info is dereferenced without a null check, so the LiveData must only
                        // emit non-null values.
                        year = info.year;
                        binding.content.lunarText.setText(getString(R.string.almanac_lunar_month_day,
                                info.chinaMonth, info.chinaDay));
                        // The view is set to GONE when there is no solar term, so it takes no
                        // layout space.
                        if (!TextUtils.isEmpty(info.solarTerms)) {
                            binding.content.solarTermsText.setText(info.solarTerms);
                            binding.content.solarTermsText.setVisibility(View.VISIBLE);
                        } else {
                            binding.content.solarTermsText.setVisibility(View.GONE);
                        }
                        binding.content.suitableText.setText(AlmanacTextUtils.formatList(info.suitable));
                        binding.content.avoidText.setText(AlmanacTextUtils.formatList(info.avoid));
                        Log.i("perpetualCalendarVM", "onChanged: " + info.festivalInfo.toString());
                        // Festival text is chosen by priority: strGlFtv, then strJqFtv, then
                        // strNlFtv. For example, with strGlFtv empty and strJqFtv set, strJqFtv is
                        // shown. The strJqFtv branch does not write festivalSolarTerms, so that
                        // view keeps its previous text.
                        if (!TextUtils.isEmpty(info.festivalInfo.strGlFtv)) {
                            binding.content.festivalLayout.setVisibility(View.VISIBLE);
                            binding.content.festivalText.setText(info.festivalInfo.strGlFtv);
                            binding.content.festivalSolarTerms.setText(info.solarTerms);
                        } else if (!TextUtils.isEmpty(info.festivalInfo.strJqFtv)) {
                            binding.content.festivalLayout.setVisibility(View.VISIBLE);
                            binding.content.festivalText.setText(info.festivalInfo.strJqFtv);
                        } else if (!TextUtils.isEmpty(info.festivalInfo.strNlFtv)) {
                            binding.content.festivalLayout.setVisibility(View.VISIBLE);
                            binding.content.festivalText.setText(info.festivalInfo.strNlFtv);
                            binding.content.festivalSolarTerms.setText(info.solarTerms);
                        } else {
                            binding.content.festivalLayout.setVisibility(View.GONE);
                        }
                        // Fills the seven placeholders of home_lunar_date_desc in this order;
                        // reordering the resource's arguments requires changing this call to
                        // match.
                        binding.content.dateDesc.setText(getString(R.string.home_lunar_date_desc,
                                info.almancYear, info.almancMonth, info.almancDay,
                                info.chinaZodiac, info.weekInYear, info.dayOfWeek, info.constellation));
                    }
                });
        viewModel.getSchemeDays().observe(getViewLifecycleOwner(), new Observer<Map<String, SchemeDate>>() {
            @Override
            public void onChanged(Map<String, SchemeDate> schemeDateMap) {
                // Passes each emitted map straight to the calendar view, with no merging.
                binding.calendarView.setSchemeDate(schemeDateMap);
            }
        });
        // Requested only after both observers are attached.
        viewModel.loadVacations(getActivity());
    }

    private void openAlmanacDetail(AlmanacExplain explain) {
        // The date comes from calendarHelper at tap time. The explain value travels as a
        // Serializable extra under almanac_explain.
        ArouterHelper.with(binding.getRoot().getContext()).build(RouterPaths.GOOD_DAY)
                .withParcelable("good_day_date",
                        new GoodDayDate(calendarHelper.getYear(), calendarHelper.getMonth(), calendarHelper.getDay()))
                .withSerializable("almanac_explain", explain)
                .greenChannel().navigation();
    }

    /**
     * Empty loop over 0 to 92 (93 % 1 is zero), with no effect.
     */
    public void pause93() {
        for (int index = 93 % 1; index < 93; index++) {
        }
    }

    /**
     * Calls B and discards its result. Both return the runtime simple name doubled, e.g.
     * "PerpetualCalendarFragmentPerpetualCalendarFragment".
     */
    public String getDoubledSimpleNameA() {
        getDoubledSimpleNameB();
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }

    public String getDoubledSimpleNameB() {
        String simple = this.getClass().getSimpleName();
        return simple.isEmpty() ? simple : simple + simple;
    }
}
