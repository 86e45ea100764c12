package shared;

/**
 * Where the app's own requests go. The address is a setting: the system property
 * {@code app.api.url} (empty by default, and then every request ends in its error path).
 */
public class HttpSetup {
    public static final String URL_PROPERTY = "app.api.url";

    public String getBaseUrl() {
        String url = System.getProperty(URL_PROPERTY, "");
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }
}
