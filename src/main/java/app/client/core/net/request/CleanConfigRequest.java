/*
 * Builds an ApiRequest from the service's fetchCleanConfig call for the stored channel and, when
 * it answers, passes the CleanConfig on to the consumer set by setOnSuccess. The listener reads
 * the consumer field only when the answer arrives.
 */
package app.client.core.net.request;

import java.util.function.Consumer;

import app.client.core.model.remote.response.bean.BaseResponse;
import app.client.core.model.remote.response.bean.CleanConfig;
import app.sdk.base.common.lib.data.ApiRequest;
import shared.HttpClient;

/**
 * Fetches the cleaner's config for a channel; only a successful answer reaches the callback.
 */
public class CleanConfigRequest {
    private final String channel;
    private Consumer<CleanConfig> onSuccess;

    public CleanConfigRequest(String channel) {
        this.channel = channel;
    }

    public CleanConfigRequest setOnSuccess(Consumer<CleanConfig> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public void execute() {
        new ApiRequest<CleanConfig>(HttpClient.Companion.getService().fetchCleanConfig(channel), CleanConfig.class).setListener((call, result) -> {
            BaseResponse<?> response = (BaseResponse<?>) result;
            // A failed code, missing data or no consumer ends silently; the caller gets no error
            // callback.
            if (response.isSucceed() && response.getData() != null && onSuccess != null) {
                onSuccess.accept((CleanConfig) response.getData());
            }
        }).execute();
    }
}
