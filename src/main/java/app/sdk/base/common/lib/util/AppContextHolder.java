/*
 * Holds one process-wide context, preferring the application context over the one passed in.
 */
package app.sdk.base.common.lib.util;

import android.content.Context;
import android.content.res.Resources;

public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Throws NullPointerException if setContext() has not run.
     */
    public static Resources getResources() {
        return context.getResources();
    }
}
