/*
 * Starts the application. In every process, attachBaseContext sets up the HTTP client and onCreate
 * sets up preferences and the default module. Only the main process continues to the WebView and
 * ComponentManager setup. initComponents overrides a base-class hook: it picks a normal or
 * restricted mode from the stored privacy agreement, configures CleanManager, crash reporting,
 * feature, holiday and city data and third-party libraries, requests remote configs and posts a
 * worker start. Config results feed back into CleanManager, and a registered receiver lets later
 * broadcasts fetch the config again and rerun initSdkConfig through AppBroadcastReceiver.
 */
package apa.jhihrphapa.fqc.zzzf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.sdk.base.common.lib.analytics.event.EventTracker;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.sdk.base.common.lib.util.MainThread;
import app.sdk.base.common.lib.feature.clean.config.manager.CleanManager;
import app.sdk.base.common.lib.data.AppHolder;
import app.client.core.module.ModuleRegistry;
import app.client.core.net.request.ConfigRequest;
import app.client.core.net.request.CleanConfigRequest;
import apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip.PrefStore;
import app.client.core.storage.local.prefs.SwitchConfig;
import app.client.core.model.remote.response.bean.CleanConfig;
import app.client.core.common.utils.AppUtils;
import apa.jhihrphapa.fqc.szciv.ijm.LogUtils;
import app.client.core.feature.init.FeatureInitializer;
import app.holiday.data.HolidayUpdater;
import app.weather.core.manager.CityManager;

import com.tencent.bugly.crashreport.CrashReport;

import shared.HttpClient;
import app.ui2.StringDecoder;
import shared.AppModules;
import app.ui2.RunnableObserver;
import shared.ThirdPartySdk;
import shared.PrivacyState;
import shared.SdkLoader;
import shared.ModeSwitch;
import shared.SdkHandler;
import shared.DefaultModule;
import shared.HttpSetup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppApplication extends BaseApplication {
    /**
     * Scans the running app processes for the one whose pid matches, returning null when the
     * system gives no list or when no entry matches.
     */
    private String getProcessNameByPid(Context context, int pid) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(StringDecoder.decode(""))).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.pid == pid) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    /**
     * True only when the current process name equals the package name; an unknown name counts as
     * not main, so onCreate then skips its main-process setup.
     */
    private boolean isMainProcess(Application application) {
        String processNameByPid = getProcessNameByPid(application.getApplicationContext(), android.os.Process.myPid());
        if (processNameByPid != null) {
            return processNameByPid.equals(application.getPackageName());
        }
        return false;
    }

    /**
     * Returns true whenever the agreement is not given; once it is agreed, the answer comes from
     * the named switch in AppUtils.
     */
    public static boolean checkPrivacy() {
        if (!isPrivacyAgreed()) {
            return true;
        }
        return AppUtils.isSwitchOn(StringDecoder.decode(""));
    }

    private void initCrashReport() {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        userStrategy.setAppChannel(AppUtils.getChannel(getApplicationContext()));
        // Reports are delayed by 20000 ms, that is 20 seconds.
        userStrategy.setAppReportDelay(20000L);
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
        CrashReport.initCrashReport(this, StringDecoder.decode(""), false, userStrategy);
    }

    /**
     * Registers the key provider with CleanManager and routes its events through reportEvent. It
     * runs from several places: each branch of initComponents, again later in initComponents,
     * after the general config completes, and from refreshSdk. Each run passes the same provider
     * and reporter again.
     */
    private void initSdkConfig() {
        CleanManager.init(this, new CleanManager.KeyProvider() {
            @Override
            public String getAppId() {
                return StringDecoder.decode("");
            }

            @Override
            public String getAppKey() {
                return StringDecoder.decode("");
            }

            @Override
            public String getAppSecret() {
                return StringDecoder.decode("");
            }
        });
        CleanManager.setEventReporter((context, eventId, value, params) -> reportEvent(context, eventId, value, params));
    }

    /**
     * Only 0, 1 and 2 are forwarded as the show count; any other value, for example 5, leaves
     * whatever count CleanManager already holds, while the interval is always set.
     */
    private void applyCleanConfig(CleanConfig cleanConfig) {
        int clean_show_num = cleanConfig.getClean_show_num();
        if (clean_show_num != 0) {
            if (clean_show_num != 1) {
                if (clean_show_num == 2) {
                    CleanManager.setCleanShowNum(2);
                }
            } else {
                CleanManager.setCleanShowNum(1);
            }
        } else {
            CleanManager.setCleanShowNum(0);
        }
        // The interval is multiplied by 1000 as a long, so 30 becomes 30000 and large values do
        // not overflow int arithmetic.
        CleanManager.setCleanShowInterval(cleanConfig.getClean_show_interval() * 1000L);
    }

    /**
     * Starts two requests: a successful clean config goes to applyCleanConfig, and completion of
     * the general config reruns initSdkConfig.
     */
    private void fetchConfigs() {
        new CleanConfigRequest(AppUtils.getChannel(this)).setOnSuccess(cleanConfig -> onConfigLoaded(cleanConfig)).execute();
        new ConfigRequest(this).setOnComplete((RunnableObserver) () -> reinitSdk()).execute();
    }

    private void onConfigLoaded(CleanConfig cleanConfig) {
        applyCleanConfig(cleanConfig);
    }

    /**
     * Hands runWorkerTask to MainThread.post instead of calling it directly from initComponents.
     */
    private void startPostTask() {
        MainThread.post(() -> runWorkerTask());
    }

    /**
     * Uses the context kept by AppContextHolder, so it can be called statically, provided that
     * holder has been filled.
     */
    public static final void sendStartupBroadcast() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        AppContextHolder.getContext().sendBroadcast(intent);
    }

    private void reinitSdk() {
        initSdkConfig();
    }

    /**
     * The context argument is dropped; only the event id, value and params reach EventTracker.
     */
    private static void reportEvent(Context context, int eventId, long value, HashMap params) {
        EventTracker.onEvent(eventId, value, params);
    }

    private static void runWorkerTask() {
        // If no worker is registered, nothing is started.
        BackgroundWorker worker = ModuleRegistry.Companion.getInstance().getWorker();
        if (worker != null) {
            worker.start();
        }
    }

    /**
     * A null stored state counts as agreed, so only an explicit false means not agreed.
     */
    public static boolean isPrivacyAgreed() {
        Boolean agreed = AppHolder.getInstance().getAgreementState();
        return agreed == null || agreed;
    }

    /**
     * Lets AppBroadcastReceiver rerun the private initSdkConfig after it saves a new config.
     */
    public static void refreshSdk(AppApplication appApplication) {
        appApplication.initSdkConfig();
    }

    private void registerAppReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        // From API 26 the receiver is registered with RECEIVER_NOT_EXPORTED, so it only takes
        // broadcasts from within the app; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(new AppBroadcastReceiver(this), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new AppBroadcastReceiver(this), intentFilter);
        }
    }

    @Override
    @NonNull
    public int getRunMode() {
        // Returns 1 in debug mode and 0 otherwise.
        return AppUtils.isDebugMode() ? 1 : 0;
    }

    /**
     * Returns the simple class name twice over, for example AppApplicationAppApplication, or an
     * empty name unchanged; the call to selfTagEleven computes the same value and discards it.
     */
    public String selfTagTen() {
        selfTagEleven();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String selfTagEleven() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // HTTP setup runs here, before onCreate and in every process; a failure is printed and
        // swallowed so startup continues.
        try {
            HttpClient.Companion.setup(new HttpSetup());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void initComponents() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        // The mode is set before the SDK config, and PrivacyState records the same agreement value
        // as the branch taken.
        if (isPrivacyAgreed()) {
            ModeSwitch.Companion.setMode(ModeSwitch.normalMode());
            initSdkConfig();
            PrivacyState.setAgreed(true);
        } else {
            ModeSwitch.Companion.setMode(ModeSwitch.restrictedMode());
            initSdkConfig();
            PrivacyState.setAgreed(false);
        }
        // Configs are requested after CleanManager.init has run, so their callbacks set values on
        // a manager that is already initialised.
        fetchConfigs();
        initCrashReport();
        FeatureInitializer.init(this);
        HolidayUpdater.updateHolidayData(this);
        CityManager.Companion.getInstance().restoreLocatedCity();
        AlertSender.init();
        initLibraries();
        // initSdkConfig runs once more here, after initLibraries.
        initSdkConfig();
        startPostTask();
        registerAppReceiver();
    }

    @Override
    @NonNull
    public boolean isFeatureEnabled() {
        return SwitchConfig.isEnabled();
    }

    @Override
    public List<String> getPrimaryNames() {
        // Builds a new five-entry list on each call, decoding every entry at that time.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        return arrayList;
    }

    @Override
    public List<String> getSecondaryNames() {
        // Eight entries, built afresh on each call.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        return arrayList;
    }

    @Override
    public List<String> getExtraNames() {
        // Three entries, built afresh on each call.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        return arrayList;
    }

    @Override
    public List<String> getReservedNames() {
        // Five entries, built afresh on each call.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        arrayList.add(StringDecoder.decode(""));
        return arrayList;
    }

    @Override
    public void logChannel() {
        LogUtils.logInfoFormat(StringDecoder.decode(""), AppUtils.getChannel(this));
    }

    @Override
    public void onPreInit() {
    }

    /**
     * Identity values are set before init, and the loader and handler after it; debug and logging
     * are turned off.
     */
    public void initLibraries() {
        ThirdPartySdk.setDebug(false);
        ThirdPartySdk.setAppId(StringDecoder.decode(""));
        ThirdPartySdk.setAppKey(StringDecoder.decode(""));
        ThirdPartySdk.setAppName(StringDecoder.decode(""));
        ThirdPartySdk.init(this, AppUtils.getChannel(getApplicationContext()));
        ThirdPartySdk.setLoader(new SdkLoader());
        ThirdPartySdk.setHandler(new SdkHandler());
        ThirdPartySdk.setLogEnabled(false);
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onCreate() {
        // Preferences and the default module are set up before super.onCreate and before the
        // main-process check, so they exist in every process.
        PrefStore.init(getApplicationContext());
        AppModules.register(DefaultModule.Companion.create());
        try {
            // A failure in the base onCreate is printed and swallowed, so the process check below
            // still runs.
            super.onCreate();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (!isMainProcess(this)) {
            return;
        }
        try {
            // On API 28 and above, the WebView data directory gets the process name as its suffix.
            if (Build.VERSION.SDK_INT >= 28) {
                WebView.setDataDirectorySuffix(getProcessName());
            }
            ComponentManager.getInstance().attach(this);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        // After the base class finishes, preferences are released and the component manager is
        // detached.
        super.onTerminate();
        PrefStore.release();
        ComponentManager.getInstance().detach();
    }

    public void delaySeven() {
        for (int i = 0; i < 7; i++) {
        }
    }

    public void delayNinetyA() {
        for (int i = 0; i < 90; i++) {
        }
    }

    public void delayNinetyB() {
        for (int i = 0; i < 90; i++) {
        }
    }

    public void delayEightyFour() {
        for (int i = 0; i < 84; i++) {
        }
    }

    public void delayFortyNine() {
        for (int i = 0; i < 49; i++) {
        }
    }
}
