/*
 * Stores the app context holder as soon as the base context attaches. onCreate then runs the
 * subclass's hooks in a fixed order: pre-init, channel log, components, post-init. The run mode,
 * the feature flag and the name lists are left to each subclass.
 */
package apa.jhihrphapa.fqc.zzzf;

import android.app.Application;
import android.content.Context;

import java.util.List;

import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * The app's start-up order: the context holder, then the pre-init hook, the channel log, the components and the
 * post-init hook.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Stores this application rather than the given base context, and does it before onCreate,
        // so code run by the hooks can already reach it.
        AppContextHolder.setContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onPreInit();
        logChannel();
        initComponents();
        onPostInit();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public abstract int getRunMode();

    public abstract void initComponents();

    public abstract boolean isFeatureEnabled();

    public abstract List<String> getPrimaryNames();

    public abstract List<String> getSecondaryNames();

    public abstract List<String> getExtraNames();

    public abstract List<String> getReservedNames();

    public abstract void logChannel();

    public abstract void onPreInit();

    public abstract void onPostInit();
}
