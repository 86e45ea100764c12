/*
 * Builds the Gson type BaseResponse<dataType> once, in the constructor. execute() runs the call on
 * a shared cached pool and parses the JSON. It turns a null parse or any exception into a failure
 * response and posts that to the main thread. setListener() must come before execute(), because
 * the worker reads the listener only after parsing.
 */
package app.sdk.base.common.lib.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.client.core.model.remote.response.bean.BaseResponse;
import app.client.core.model.remote.response.bean.ConfigData;
import app.sdk.base.common.lib.util.MainThread;
import shared.RequestCall;
import shared.ResponseListener;

/**
 * Runs a {@link RequestCall} off the main thread and hands its {@link BaseResponse} to the listener on the main
 * thread; a failed call answers a failed response.
 */
public class ApiRequest<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final RequestCall call;
    private final Type type;
    private ResponseListener listener;

    public ApiRequest(RequestCall call, Type dataType) {
        this.call = call;
        // A null dataType falls back to ConfigData, so new ApiRequest(call, null) parses
        // BaseResponse<ConfigData>.
        this.type = TypeToken.getParameterized(BaseResponse.class, dataType == null ? ConfigData.class : dataType).getType();
    }

    public ApiRequest<T> setListener(ResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public void execute() {
        EXECUTOR.execute(() -> {
            BaseResponse<T> response;
            try {
                response = new Gson().fromJson(call.execute(), type);
                // Gson answers null for an empty body, so the listener never receives null.
                if (response == null) {
                    response = BaseResponse.failure("empty answer");
                }
            } catch (Exception e) {
                // Network and parse errors both end up here; the message may itself be null.
                response = BaseResponse.failure(e.getMessage());
            }
            BaseResponse<T> result = response;
            // With no listener, the parsed result is dropped.
            if (listener != null) {
                MainThread.post(() -> listener.onResponse(call, result));
            }
        });
    }
}
