package app.client.core.feature.init;

import android.content.Context;

/**
 * Holds the context that the app's features start from.
 */
public final class FeatureInitializer {
    private static Context context;

    private FeatureInitializer() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
