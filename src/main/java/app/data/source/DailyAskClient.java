/*
 * Provides a DailyAskApi whose call returns a Flowable that, when subscribed, POSTs the body with
 * the given headers to the base URL plus "dailyask" on one shared OkHttpClient and parses the JSON
 * answer with Gson. Only the data of a successful answer is emitted; a failed code, missing data
 * or unparsable body ends the Flowable with an error.
 */
package app.data.source;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import app.client.core.model.remote.response.bean.BaseResponse;
import app.ui.result.DailyAskApi;
import app.ui2.CacheBean;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shared.HttpSetup;

/**
 * Runs the daily-ask request: POST {@code dailyask} of the app's API (address: the {@code app.api.url} setting).
 */
public final class DailyAskClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final DailyAskApi API = (body, headers) -> Flowable.fromCallable(() -> {
        Request.Builder builder = new Request.Builder().url(new HttpSetup().getBaseUrl() + "dailyask").post(body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // try-with-resources closes the response, freeing its connection, even when parsing
        // throws.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            BaseResponse<CacheBean<DailyAskApi.ListDTO>> answer = new Gson().fromJson(response.body().string(),
                    new TypeToken<BaseResponse<CacheBean<DailyAskApi.ListDTO>>>() { }.getType());
            if (answer == null || !answer.isSucceed() || answer.getData() == null) {
                throw new IOException("daily ask failed: HTTP " + response.code());
            }
            return answer.getData();
        }
    });

    private DailyAskClient() {
    }

    public static DailyAskApi getApi() {
        return API;
    }
}
