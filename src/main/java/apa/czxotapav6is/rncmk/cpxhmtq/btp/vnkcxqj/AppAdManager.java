/*
 * Keeps one process-wide manager that remembers the activity a splash was preloaded on and later
 * shows the splash over that activity's content view. preload has to come before show. If no
 * activity is held or it is finishing, show logs this and reports onFailed to the listener at
 * once. destroy drops the activity, so later shows fail the same way.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * The app-start ad: the splash, preloaded on an activity and shown over it through {@link AdFacade}.
 */
public class AppAdManager {
    private static final AppAdManager INSTANCE = new AppAdManager();
    private Activity activity;

    public static AppAdManager getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity) {
        this.activity = activity;
        AdFacade.preloadSplash(activity);
    }

    public boolean isReady() {
        return activity != null && !activity.isFinishing();
    }

    public void show(AppStartListener listener, String tag) {
        if (!isReady()) {
            Log.i(tag, "no app-start ad preloaded");
            listener.onFailed();
            return;
        }
        Log.i(tag, "showing the app-start ad");
        AdFacade.showSplash(activity, (ViewGroup) activity.findViewById(android.R.id.content), listener);
    }

    public void destroy() {
        activity = null;
    }

    public interface AppStartListener extends AdController.SplashListener {
    }
}
