package helper;

/**
 * The app's own broadcasts.
 */
public final class AppBroadcasts {
    private AppBroadcasts() {
    }

    public static final class Actions {
        /** Asks the weather alert to check again. */
        public static final String REFRESH = "com.androidweather.projects.almighty.action.REFRESH";

        private Actions() {
        }
    }
}
