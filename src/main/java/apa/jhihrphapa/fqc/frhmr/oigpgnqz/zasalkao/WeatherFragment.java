/*
 * Hosts the weather home screen: a linkage pager with one WeatherPageFragment per city, an action
 * bar that tracks the selected city, an info feed attached lazily, and a sideslip ad.
 * onViewCreated finds the views, then runs initView, initClick, initObserve and initSideslipAd in
 * that order. The activity-scoped WeatherViewModel drives the screen: its city list sets the page
 * count, its selected position moves the pager, and page swipes write the position back. Scroll
 * hints hide the ad and schedule a delayed re-show on a Timer, but only after the ad has loaded.
 */
package apa.jhihrphapa.fqc.frhmr.oigpgnqz.zasalkao;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.sdk.common.base.lib.stats.event.StatsReporter;
import app.sdk.common.base.lib.util.ViewUtils;
import app.sdk.common.base.lib.util.StatusBarUtils;
import app.sdk.common.base.lib.ad.view.sideslip.SideslipAdView;
import app.weather.module.page.WeatherPageFragment;
import app.weather.module.background.media.hybrid.view.WeatherMediaSource;
import app.weather.module.background.media.hybrid.view.WeatherBackgroundHybridView;
import app.weather.module.allot.AdAllotManager;
import app.weather.module.lifecycle.livedata.observe.linker.LiveDataLinker;
import app.main.core.ui.base.screen.activity.BaseFragment;
import app.weather.module.status.bar.AlertStatus;
import app.weather.module.status.bar.BarState;
import app.weather.module.city.CityWeather;
import apa.jhihrphapa.fqc.widget.WeatherViewModel;
import app.weather.module.data.bean.remote.forecast.WeatherInfo;
import app.weather.module.data.bean.remote.forecast.FloatingItem;
import app.weather.module.day15.Day15ViewModel;
import app.weather.module.res.loader.ResUtils;
import app.core.feature.call.PageIndicatorView;
import app.weather.module.widget.linkage.pager.feed.InfoFlowView;
import app.weather.module.widget.linkage.pager.feed.LinkageViewPager;
import app.weather.module.model.sky.icon.SkyconType;
import com.app.core.pager.adapter.linkage.LinkagePagerAdapter;
import app.weather.module.view.WeatherScrollView;
import app.weather.module.view.AnimatedIconView;
import app.weather.module.settings.AppSettings;
import app.weather.core.home.header.observer.WeatherDataObserver;
import app.weather.core.home.header.observer.WeatherInfoObserver;
import app.weather.core.home.header.observer.WeatherListObserver;

import com.androidweather.projects.almighty.R;

import shared.AdCache;
import shared.TimeSource;
import app.ui2.AdKeySet;
import app.ui2.NotNull;
import shared.Navigator;
import shared.LayoutId;
import app.ui2.StringDecoder;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@LayoutId(R.layout.apav6lzaafc)
public class WeatherFragment extends BaseFragment<ViewDataBinding> {
    private InfoFlowView mV_InfoFlow;
    private View mV_ActionBarView_BackWeatherFromFeedFlow;
    private LinkagePagerAdapter mWeatherAdapter;
    private LinkageViewPager mV_ViewPager;
    private WeatherBackgroundHybridView mWeatherBackgroundHybridView;
    private ActionBarHolder mActionBar;
    /**
     * Four AdKeySets. Each WeatherPageFragment the adapter builds gets one through next().
     * onDestroy walks the same sets with forEach and destroys the cached ad for each of their four
     * keys.
     */
    private final AdAllotManager<AdKeySet> mAdAllotManager = new AdAllotManager<>(
            new AdKeySet(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            ),
            new AdKeySet(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            ),
            new AdKeySet(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            ),
            new AdKeySet(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            )
    );



    /**
     * The pending re-show task, or null. SideslipAd_Hint cancels it before it schedules another,
     * so this code keeps at most one queued.
     */
    private TimerTask mSideslipTimerTask;
    /**
     * Package-private so SideslipAdListener and AdHintTask can toggle it. It stays null until
     * initSideslipAd runs at the end of onViewCreated.
     */
    SideslipAdView mSideslip_AdView;
    private Timer mSideslipTimer = new Timer();
    /**
     * SideslipAdListener sets this on load and clears it on close or error. While it is false
     * SideslipAd_Hint returns at once, which also keeps it from touching mSideslip_AdView before
     * that field is assigned.
     */
    boolean mAdIsLoad = false;

    /**
     * ScrollHintListener calls this on each throttled hint. It hides the ad and restarts the
     * countdown to show it, so the ad stays hidden while hints keep coming and returns once they
     * stop. Example: with a 300 ms animation the ad comes back 1300 ms after a hint; a second hint
     * at 800 ms cancels the first task and moves the return to 2100 ms.
     */
    final void SideslipAd_Hint(){
        if(!mAdIsLoad){
            return;
        }
        // A cancelled TimerTask cannot be scheduled again, so the old one is dropped and a new
        // AdHintTask is made each time.
        if (mSideslipTimerTask != null) {
            mSideslipTimerTask.cancel();
            mSideslipTimerTask = null;
        }

        mSideslip_AdView.setShow(false);
        mSideslipTimerTask = new AdHintTask(this);
        // The delay is the view's animation length plus one second. The task fires on the Timer's
        // thread, so AdHintTask must post to the main thread.
        mSideslipTimer.schedule(mSideslipTimerTask, mSideslip_AdView.getAnimDurationMillis()+ 1000L);
    }


    /**
     * Binds the action bar and feed-flow bar views to the selected city's LiveData. It is an inner
     * class because it reads the fragment's feed-flow bar and background views. AlertObserver
     * reaches the private bindAlert through dispatchAlert, and the other static dispatch helpers
     * expose the rest the same way.
     */
    public final class ActionBarHolder {
        private LiveDataLinker infoFlowLinker;
        public View sideslipBackButton;
        public ImageView iconImageView;
        public ImageView skyIconView;
        public TextView descriptionText;
        public View locationBadge;
        public TextView temperatureText;
        public PageIndicatorView pageIndicator;
        public AnimatedIconView alertBanner;
        public View alertContainer;
        public TextView alertText;
        public ViewPager viewPager;
        public ImageView actionBarIconView;
        public TextView sideslipTitleText;
        /**
         * The city last passed in by observeWeatherViewModel, or null. bindWeatherInfo sends it to
         * weatherObserver again.
         */
        public CityWeather weatherData;
        public final Observer<CityWeather> weatherObserver = new WeatherDataObserver(this);
        public final Observer<WeatherInfo> alertInfoObserver = new WeatherInfoObserver(this);
        public final Observer<AlertStatus> alertObserver = new AlertObserver(this);


        public final Observer<BarState> stateObserver = new Observer<BarState>() {
            @Override
            public void onChanged(BarState state) {
                applyState(state);
             }
        };

        public final Observer<List> listObserver = WeatherListObserver.INSTANCE;
        private static void skipList(List<FloatingItem> floatingItems) {

        }

        /**
         * BAR_SHOW shows the sky icon and the temperature and hides iconImageView; TOP does the
         * reverse. Any other state leaves all three views as they were.
         */
        private void applyState(BarState state) {

            switch (state) {
                case BAR_SHOW:
                    ViewUtils.setVisibility(iconImageView, View.GONE);
                    ViewUtils.setVisibility(skyIconView, View.VISIBLE);
                    temperatureText.setVisibility(View.VISIBLE);
                    break;
                case TOP:
                    ViewUtils.setVisibility(iconImageView, View.VISIBLE);
                    ViewUtils.setVisibility(skyIconView, View.GONE);
                    temperatureText.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * A null city is ignored, so the previous name stays on screen. The located flag both
         * shows locationBadge and puts the gray location drawable on the right of the sideslip
         * title; for other cities that slot is cleared.
         */
        private void bindWeatherData(CityWeather weatherData) {
            if (null == weatherData) {
                return;
            }
            String cityName = weatherData.getCityName();
            boolean isCurrentLocation = weatherData.isLocated();
            descriptionText.setText(cityName);
            locationBadge.setVisibility(isCurrentLocation ? View.VISIBLE : View.GONE);

            sideslipTitleText.setText(cityName);
            sideslipTitleText.setCompoundDrawables(null,null,isCurrentLocation?ResUtils.loadDrawable(com.third.party.tts.R.drawable.ic_local_gray):null,null);
        }

        /**
         * With no info, the temperature is blanked and the unknown sky logo is shown, while
         * actionBarIconView and the background keep their last values. Otherwise the realtime sky
         * type sets both icons and, together with the background type and URL, sets the fragment's
         * background media.
         */
        private void bindWeatherInfo(WeatherInfo weatherInfo) {
            if (null == weatherInfo) {
                temperatureText.setText("");
                skyIconView.setImageResource(SkyconType.UNKNOWN.getLogo().getResId());
            } else {
                final WeatherInfo.BeanRealtime realtime = weatherInfo.getRealtime();
                SkyconType sky = realtime.getSkycon();
                temperatureText.setText(realtime.getTemperatureFormat());
                skyIconView.setImageResource(sky.getLogo().getResId());
                actionBarIconView.setImageResource(sky.getLogo().getResId());
                WeatherInfo.BeanRealtime.WeatherBackground weatherBackground = realtime.getWeatherBackground();
                mWeatherBackgroundHybridView.setMediaSource(new WeatherMediaSource(weatherBackground.getType(), sky, weatherBackground.getUrl()));
            }
            // Sends the stored city, which may be null, to weatherObserver again after every info
            // update, whichever branch ran.
            weatherObserver.onChanged(weatherData);
        }

        /**
         * alert must not be null. The whole row hides when no message should show; otherwise the
         * icon, refresh animation, color, text and click listener all come from the status.
         */
        private void bindAlert(AlertStatus alert) {

            if (alert.shouldShowMessage()) {
                alertContainer.setVisibility(View.VISIBLE);
                alertBanner.setEnableAnimation(alert.isRefreshing());
                alertBanner.setImageResource(alert.getIconRes());
                alertText.setTextColor(alert.getColor());
                alertText.setText(alert.getDisplayMessage());
                alertText.setOnClickListener(alert.getClickListener());
            } else {
                alertContainer.setVisibility(View.GONE);
            }

        }

        /**
         * The indicator shows only for more than one page: 1 city hides it, 3 cities show it with
         * count 3.
         */
        public void setPageCount(int count) {
            pageIndicator.setCount(count);
            ViewUtils.setVisibility(pageIndicator, count > 1 ? View.VISIBLE : View.GONE);
        }

        /**
         * mV_ActionBarView_BackWeatherFromFeedFlow must already be set, as onViewCreated does just
         * before it builds this holder. The last two lookups search inside that bar; the others
         * search under root.
         */
        public ActionBarHolder(View root, LifecycleOwner lifecycleOwner) {
            infoFlowLinker = new LiveDataLinker(lifecycleOwner);
            sideslipBackButton = root.findViewById(com.third.party.tts.R.id.ssrlfCDCa3bVgW);
            StatusBarUtils.fitStatusBar(sideslipBackButton, true);

            iconImageView = root.findViewById(com.third.party.tts.R.id.ssrlfCtRh9Z638);
            skyIconView = root.findViewById(com.third.party.tts.R.id.ssrlfCfXxH2dY0);
            descriptionText = root.findViewById(com.third.party.tts.R.id.ssrlfCKE5SpUPW);
            locationBadge = root.findViewById(com.third.party.tts.R.id.ssrlfC7uzQIEoK);
            temperatureText = root.findViewById(com.third.party.tts.R.id.ssrlfCMRDpmhiY);
            pageIndicator = root.findViewById(com.third.party.tts.R.id.ssrlfCWSHqGZgK);
            alertContainer = root.findViewById(com.third.party.tts.R.id.ssrlfC9hnzyYtb);
            alertText = root.findViewById(com.third.party.tts.R.id.ssrlfCUhgOE0lo);
            alertBanner = root.findViewById(com.third.party.tts.R.id.ssrlfCnkCS9Dyu);

            actionBarIconView = mV_ActionBarView_BackWeatherFromFeedFlow.findViewById(com.third.party.tts.R.id.ssrlfCK54HC9Sg);
            sideslipTitleText = mV_ActionBarView_BackWeatherFromFeedFlow.findViewById(com.third.party.tts.R.id.ssrlfCUmcWY9sd);

        }

        public void bindPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            pageIndicator.setupWithViewPager(viewPager);
        }

        /**
         * Runs on every city-list and selected-position change. With no selected city the linker
         * is cleared and weatherData is set to null; otherwise that city's five LiveData fields
         * are bound to their observers through the linker.
         */
        public void observeWeatherViewModel(WeatherViewModel weatherViewModel) {
            CityWeather weatherData = weatherViewModel.getSelectedCity();
            if (null == weatherData) {
                infoFlowLinker.clear();
                this.weatherData = null;
            } else {
                this.weatherData = weatherData;
                infoFlowLinker.bind(weatherData.weatherInfo, alertInfoObserver);
                infoFlowLinker.bind(weatherData.alertStatus, alertObserver);
                infoFlowLinker.bind(weatherData.floatingItems, listObserver);
                infoFlowLinker.bind(weatherData.cityWeather, weatherObserver);
                infoFlowLinker.bind(weatherData.barState, stateObserver);
            }
        }

        public static void dispatchWeatherInfo(ActionBarHolder holder, WeatherInfo weatherInfo) {
            holder.bindWeatherInfo(weatherInfo);
        }

        public static void dispatchState(ActionBarHolder holder, BarState state) {
            holder.applyState(state);
        }

        public static void dispatchAlert(ActionBarHolder holder, AlertStatus alert) {
            holder.bindAlert(alert);
        }

        public static void dispatchList(List floatingItems) {
            skipList(floatingItems);
        }

        public static void dispatchWeatherData(ActionBarHolder holder, CityWeather weatherData) {
            holder.bindWeatherData(weatherData);
        }
    }

    private boolean isInitFeedFlowed = false;

    /**
     * Each nonzero pager offset calls this, so it runs many times. isAdded skips it once the
     * fragment is detached, and the flag is set before the post, so further offsets before the
     * posted attach runs queue no second attach.
     */
    private void initFeedFlow() {
        if (!isAdded()) {
            return;
        }

        if (isInitFeedFlowed) {
            return;
        }


        isInitFeedFlowed = true;

        // Posting moves the attach out of the offset callback and onto the pager's message queue.
        mV_ViewPager.post(new Runnable() {
            @Override
            public void run() {
                mV_InfoFlow.attach(getChildFragmentManager());
            }
        });
    }

    public Day15ViewModel getDay15ViewModel() {
        return getViewModelAtActivity(Day15ViewModel.class);
    }

    public WeatherViewModel getWeatherViewModel() {
        return getViewModelAtActivity(WeatherViewModel.class);
    }

    private void initSideslipAd()
    {
        //侧边栏广告设置
        this.mSideslip_AdView = (SideslipAdView)findViewById(com.third.party.tts.R.id.ssrlfCDO7vXFs2);
        // The view stays hidden until SideslipAdListener.onLoaded shows it. mAdIsLoad stays false
        // until then, so scroll hints are ignored.
        this.mSideslip_AdView.setVisibility(View.GONE);
        this.mSideslip_AdView.loadAd(new SideslipAdListener(this));
    }

    private void initView() {
        findViewById(com.third.party.tts.R.id.ssrlfCzntDx3sm).setVisibility(View.GONE);

        // The factory passes each new page fragment the next AdKeySet from mAdAllotManager.
        mWeatherAdapter = new LinkagePagerAdapter(mV_ViewPager, getWeatherViewModel(), getViewLifecycleOwner(),
                (context, viewModel, lifecycleOwner) -> new WeatherPageFragment(context, viewModel, lifecycleOwner,mAdAllotManager.next()));

        mV_ViewPager.setAdapter(mWeatherAdapter);
        mV_ViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {


            // Writes the swiped position into the view model. If a city is then selected,
            // Day15ViewModel is pointed at that city's daily weather for the current time.
            @Override
            public void onPageSelected(int position) {
                //当页切换统计
                StatsReporter.onEvent(610022);

                WeatherViewModel viewModel = getWeatherViewModel();
                viewModel.setSelectedPosition(position);

                CityWeather weatherData = viewModel.getSelectedCity();
                if (null != weatherData) {
                    getDay15ViewModel().select(weatherData.getDailyWeather(TimeSource.Companion.now()));
                }
            }

        });
        mActionBar.bindPager(mV_ViewPager);
        mV_ViewPager.setOnFindScrollView(view -> view instanceof WeatherScrollView);
        mV_ViewPager.setOnScrollHintListener(new ScrollHintListener(this));
        // Posted so the back button has been laid out first; before layout getHeight returns 0.
        mV_ViewPager.post(new Runnable() {
            @Override
            public void run() {
                mV_ViewPager.setKeepHeight(mActionBar.sideslipBackButton.getHeight());
            }
        });

        //天气app回首页按钮，点击后调转首页
        StatusBarUtils.fitStatusBar(mV_ActionBarView_BackWeatherFromFeedFlow, true);
        mV_ActionBarView_BackWeatherFromFeedFlow.findViewById(com.third.party.tts.R.id.ssrlfC4UzqO3QE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatsReporter.onEvent(610121);
                        mV_ViewPager.backToWeather();
                    }
                });

        mV_ViewPager.setLinkageEnable(AppSettings.isLinkageEnabled());
        // On each offset change the info flow is visible only while the offset is positive
        // (INVISIBLE, not GONE, otherwise), the feed-flow bar follows isInFeedFlow, and any
        // nonzero offset calls initFeedFlow.
        mV_ViewPager.addOnOffsetChangeListener((pager, offset) -> {
            mV_InfoFlow.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
            int visibility = ((mV_ViewPager.isInFeedFlow()) ? View.VISIBLE : View.GONE);
            // The comparison comes first, so the exposure event and the status bar update fire
            // only when the bar actually switches, not on every offset change.
            if (mV_ActionBarView_BackWeatherFromFeedFlow.getVisibility() != visibility) {
                mV_ActionBarView_BackWeatherFromFeedFlow.setVisibility(visibility);

                if (visibility == View.VISIBLE) {
                    //天气icon曝光
                    StatsReporter.onEvent(610120);
                }

                StatusBarUtils.updateStatusBar(getActivity(), mV_ViewPager.isInFeedFlow());

            }

            if (offset != 0) {
                initFeedFlow();
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroys the cached ad for each of the four keys in every AdKeySet the manager holds,
        // using the activity as context.
        mAdAllotManager.forEach(adKeys -> {
            AdCache.destroy(getActivity(), adKeys.first);
            AdCache.destroy(getActivity(), adKeys.second);
            AdCache.destroy(getActivity(), adKeys.third);
            AdCache.destroy(getActivity(), adKeys.fourth);
        });
    }


    /**
     * Reapplies the status bar for the current feed state, reloads the city list, and passes the
     * resume on to the current page fragment if the adapter has one.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.updateStatusBar(getActivity(), mV_ViewPager.isInFeedFlow());
        getWeatherViewModel().loadCities();

        WeatherPageFragment weatherFragment = mWeatherAdapter.getCurrentFragment();
        if (null != weatherFragment) {

            weatherFragment.onParentResume();
        }

    }

    @Override
    public void onViewCreated(@NotNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // With no context nothing is looked up or bound, and every view field stays null.
        if (getContext() == null) {
            return;
        }
        mV_ViewPager = rootView.findViewById(com.third.party.tts.R.id.ssrlfCxzK8MXtI);
        // Must come before the ActionBarHolder, whose constructor searches inside this view.
        mV_ActionBarView_BackWeatherFromFeedFlow = findViewById(com.third.party.tts.R.id.ssrlfCnkX1fDl5);
        mActionBar = new ActionBarHolder(rootView, getViewLifecycleOwner());
        mV_InfoFlow = (InfoFlowView) findViewById(com.third.party.tts.R.id.ssrlfCMKB64rjD);
        mWeatherBackgroundHybridView = (WeatherBackgroundHybridView) findViewById(com.third.party.tts.R.id.ssrlfCDxH9Loz5);
        mWeatherBackgroundHybridView.setLifecycle(getLifecycle());



        // initView uses the pager, holder and info flow found above. initSideslipAd runs last, so
        // mSideslip_AdView is null during the earlier steps.
        initView();

        initClick();

        initObserve();

        initSideslipAd();
    }

    /**
     * Both observers follow the view lifecycle owner. A new city list resizes the adapter and the
     * indicator; a new selected position moves the pager. Each then rebinds the action bar to
     * whichever city is selected now.
     */
    private void initObserve() {
        final WeatherViewModel weatherViewModel = getWeatherViewModel();

        weatherViewModel.cityList.observe(getViewLifecycleOwner(), new Observer<List<CityWeather>>() {
            @Override
            public void onChanged(List<CityWeather> cities) {
                // cities must not be null. An empty list gives count 0 and hides the page
                // indicator.
                final int cityCount = cities.size();
                mWeatherAdapter.setCount(cityCount);
                mWeatherAdapter.notifyDataSetChanged();
                mActionBar.setPageCount(cityCount);
                mActionBar.observeWeatherViewModel(weatherViewModel);
            }
        });
        weatherViewModel.selectedPosition.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectCityPosition) {
                mV_ViewPager.setCurrentItem(selectCityPosition);
                mActionBar.observeWeatherViewModel(weatherViewModel);
            }
        });

    }

    private void initClick() {
       findViewById(com.third.party.tts.R.id.ssrlfCx26QGszt).setOnClickListener(v -> {
           Navigator.open(getActivity());
       });
    }


    public void spinWarmupA() {
        for (int i = 0; i < 12; i++) {
        }
    }

    public void spinWarmupB() {
        for (int i = 0; i < 58; i++) {
        }
    }

    public void spinWarmupC() {
        for (int i = 0; i < 54; i++) {
        }
    }


    public String getSimpleNameDoubledA() {
        getSimpleNameDoubledB();
        final String s = getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String getSimpleNameDoubledB() {
        getSimpleNameDoubledC();
        final String s = getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String getSimpleNameDoubledC() {
        final String s = getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }
}
