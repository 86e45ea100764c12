/*
 * Holds one static Service built from a new OkHttpClient and an HttpSetup. If setup was never
 * called, getService builds one with a default HttpSetup on first use; a later setup call replaces
 * the service. The fetch methods only build a RequestCall from the base URL plus a path, and
 * nothing is sent until it is executed.
 */
package shared;

import okhttp3.OkHttpClient;

/**
 * The app's API client: {@link Companion#setup} chooses the address, {@link Companion#getService} makes its calls.
 */
public final class HttpClient {
    public static final Companion Companion = new Companion();
    private static Service service;

    private HttpClient() {
    }

    public static final class Companion {
        public void setup(HttpSetup setup) {
            service = new Service(new OkHttpClient(), setup);
        }

        public Service getService() {
            if (service == null) {
                setup(new HttpSetup());
            }
            return service;
        }
    }

    public static final class Service {
        private final OkHttpClient client;
        private final HttpSetup setup;

        Service(OkHttpClient client, HttpSetup setup) {
            this.client = client;
            this.setup = setup;
        }

        public RequestCall fetchConfig() {
            return new RequestCall(client, setup.getBaseUrl() + "config");
        }

        public RequestCall fetchCleanConfig(String channel) {
            return new RequestCall(client, setup.getBaseUrl() + "clean/config?channel=" + channel);
        }
    }
}
