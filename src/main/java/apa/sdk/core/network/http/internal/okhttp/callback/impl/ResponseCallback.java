/*
 * Turns an OkHttp callback into a HolidayCallback. The body is read on OkHttp's thread and reduced
 * to a code, a message and a data string. answer then posts these to the main looper.
 */
package apa.sdk.core.network.http.internal.okhttp.callback.impl;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.ui2.HolidayCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the API's answer {code, msg, data} and hands it, on the main thread, to the caller's callback; a failed
 * call or HTTP status answers -1 or the status with its message and no data.
 */
public class ResponseCallback implements Callback {
    private final Handler handler;
    private final HolidayCallback<String> callback;

    public ResponseCallback(Context context, HolidayCallback<String> callback) {
        // The main looper's handler moves every answer onto the UI thread, whatever thread OkHttp
        // calls back on.
        this.handler = new Handler(context.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        answer(-1, String.valueOf(e), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check. On a successful status, an empty body fails
        // getAsJsonObject below and ends in the -1 answer.
        String body = response.body() != null ? response.body().string() : "";
        if (!response.isSuccessful()) {
            answer(response.code(), response.message(), null);
            return;
        }
        try {
            // Text that is not JSON, a JSON value that is not an object, or a missing or
            // non-numeric code each throws a RuntimeException, which is caught below.
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            JsonElement msg = json.get("msg");
            JsonElement data = json.get("data");
            // String or number data comes out as plain text, e.g. abc rather than "abc". An object
            // or array is passed on as its JSON text, e.g. {"a":1}.
            answer(json.get("code").getAsInt(),
                    msg == null || msg.isJsonNull() ? null : msg.getAsString(),
                    data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        } catch (RuntimeException e) {
            answer(-1, String.valueOf(e), null);
        }
    }

    private void answer(final int code, final String msg, final String data) {
        // With no callback the answer is dropped.
        if (callback != null) {
            handler.post(() -> callback.onCallback(code, msg, data));
        }
    }
}
