package apa.jhihrphapa.fqc.zzzf;

import android.app.Application;

/**
 * Holds the application while it runs in its main process.
 */
public final class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();
    private Application application;

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void attach(Application app) {
        application = app;
    }

    public void detach() {
        application = null;
    }
}
