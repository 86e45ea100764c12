package app.ui2;

import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * The request side of the app: its preferences and the builder of the common request parameters.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private final RequestParams paramsBuilder = new RequestParams();
    private PreferenceBase preferences;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public synchronized PreferenceBase getPreferences() {
        if (preferences == null) {
            preferences = new PreferenceBase(AppContextHolder.getContext());
        }
        return preferences;
    }

    public RequestParams getParamsBuilder() {
        return paramsBuilder;
    }
}
