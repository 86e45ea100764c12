package app.ads.loader;

/**
 * Waits for the FunAd SDK's initialisation; {@link SdkInitCallback} tells it the SDK is ready.
 */
public class AdSdkInitializer {
    public volatile boolean initialized;

    public static void onSdkInitialized(AdSdkInitializer initializer) {
        initializer.initialized = true;
    }
}
