package shared;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One GET request of the app's API, run by {@link app.sdk.base.common.lib.data.ApiRequest}.
 */
public class RequestCall {
    private final OkHttpClient client;
    private final String url;

    public RequestCall(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public String execute() throws IOException {
        // Rejects a null or non-http URL before the network is used, so a missing base address
        // ends here as an IOException.
        if (url == null || !url.startsWith("http")) {
            throw new IOException("no address set for " + url);
        }
        // Runs synchronously on the calling thread; try-with-resources closes the response on
        // every path, including a throw.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A status outside 2xx or a missing body becomes an IOException that carries the code,
            // so callers handle one failure type.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // Reads the whole body into memory as a string.
            return body.string();
        }
    }
}
