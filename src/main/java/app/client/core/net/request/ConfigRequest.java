/*
 * Fetches the remote ConfigData through the HTTP service, stores it as JSON under KEY_CONFIG in
 * PrefStore, and reads it back with Gson for other code such as the feature switch. execute
 * reports onStart before the request, then on success saves the data and calls run and onComplete;
 * on failure it calls onError with the server message.
 */
package app.client.core.net.request;

import android.content.Context;

import com.google.gson.Gson;

import apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip.PrefStore;
import app.client.core.model.remote.response.bean.BaseResponse;
import app.client.core.model.remote.response.bean.ConfigData;
import app.sdk.base.common.lib.data.ApiRequest;
import app.ui2.ResultObserver;
import shared.HttpClient;

/**
 * Fetches the app's remote config and saves it; the observer is told the start, the result ({@code run}) and the end.
 */
public class ConfigRequest {
    public static final String KEY_CONFIG = "remote_config";
    private final Context context;
    private ResultObserver observer;

    public ConfigRequest(Context context) {
        this.context = context;
    }

    public static void saveConfig(ConfigData data) {
        PrefStore.putString(KEY_CONFIG, new Gson().toJson(data));
    }

    public static ConfigData loadConfig() {
        ConfigData data = new Gson().fromJson(PrefStore.getString(KEY_CONFIG, null), ConfigData.class);
        // When nothing is stored or the JSON parses to null, a fresh ConfigData is returned, whose
        // enabled defaults to true, so features stay on.
        return data == null ? new ConfigData() : data;
    }

    public ConfigRequest setOnComplete(ResultObserver observer) {
        this.observer = observer;
        return this;
    }

    public void execute() {
        if (observer != null) {
            observer.onStart();
        }
        new ApiRequest<ConfigData>(HttpClient.Companion.getService().fetchConfig(), ConfigData.class).setListener((call, result) -> {
            BaseResponse<?> response = (BaseResponse<?>) result;
            if (response.isSucceed()) {
                // If the data is null, Gson writes "null", which loadConfig reads back as the
                // default config.
                saveConfig((ConfigData) response.getData());
                if (observer != null) {
                    observer.run();
                    observer.onComplete();
                }
            } else if (observer != null) {
                observer.onError(new IllegalStateException(response.getMsg()));
            }
        }).execute();
    }
}
