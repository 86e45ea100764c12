/*
 * Sends asynchronous HTTP GET, POST and multipart upload requests through one OkHttp client held
 * by each instance. The public get, getSimplify, post, postSimplify, postFile and postSimplifyFile
 * methods turn the caller's map into a header map using the app's RequestParams builder and a
 * timestamp taken at call time, in a full or a simplified variant. POST methods also sign the body
 * string with RequestSigner using that same timestamp. requestGet, requestPost and
 * requestUploadFile then enqueue the call and report through ResponseCallback. A wrapping callback
 * logs failures with null data, and on success decrypts the payload with the key from
 * getProtocolKey before passing it on.
 */
package apa.sdk.core.network.http.client;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import apa.sdk.core.network.http.internal.okhttp.callback.impl.ResponseCallback;

import app.ui2.AppContext;
import app.ui2.CryptoUtil;
import app.ui2.HolidayCallback;
import app.ui2.TaggedLogger;
import app.ui2.PreferenceBase;
import app.ui2.RequestParams;
import app.ui2.RequestSigner;
import app.ui2.StringDecoder;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Subclasses must implement defaultConnectionURL. Every request from one instance goes through the
 * same okHttpClient, so those requests share its connection pool and dispatcher.
 */
public abstract class BaseHttpClient {
    /**
     * Content type for every requestPost body; it is parsed again on each call rather than cached
     * as a MediaType.
     */
    private final String MEDIA_TYPE = StringDecoder.decode("");
    /**
     * Used by requestGet, requestPost and requestUploadFile; calls are enqueued, never executed
     * synchronously here.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Implementations must return a non-null value, as the annotation requires.
     */
    @NonNull
    public abstract String defaultConnectionURL();

    /**
     * Returns the runtime simple class name written twice, so a subclass named ApiClient yields
     * "ApiClientApiClient"; an anonymous subclass has an empty simple name and gets "" back
     * unchanged.
     */
    public String getDoubledClassName() {
        String out;
        getDoubledSimpleName();
        out = this.getClass().getSimpleName();

        if (!out.isEmpty()) out = out + out;

        return out;
    }

    /**
     * Same result as getDoubledClassName: the runtime simple name concatenated with itself, or ""
     * when that name is empty.
     */
    public String getDoubledSimpleName() {
        String out;
        out = this.getClass().getSimpleName();

        if (!out.isEmpty()) out = out + out;

        return out;
    }

    /**
     * Null for both maps means the header map comes from buildDefaultParams and the query string
     * has no pairs.
     */
    public void get(Context context, @NonNull String url, HolidayCallback<String> callback) {
        get(context, url, null, null, callback);
    }

    /**
     * The stored long is narrowed to int by the cast, so values outside the int range lose their
     * high bits. Each success path calls this when a response arrives, so the key reflects
     * preferences at response time, not at request time.
     */
    public String getProtocolKey(Context context) {
        PreferenceBase preferenceUtils = AppContext.getInstance().getPreferences();
        long v = preferenceUtils.getLong(StringDecoder.decode(""));
        String sn = preferenceUtils.getString(StringDecoder.decode(""));
        return CryptoUtil.buildProtocolKey((int) v, sn);
    }

    /**
     * Simplified-header counterpart of get with both maps null.
     */
    public void getSimplify(Context context, @NonNull String url, HolidayCallback<String> callback) {
        getSimplify(context, url, null, null, callback);
    }


    /**
     * Passes null header map and null body, so the body becomes signer.buildEmptyBody().
     */
    public void post(Context context, @NonNull String url, HolidayCallback<String> callback) {
        post(context, url, null, null, callback);
    }

    /**
     * Uploads with headers from buildDefaultParams only.
     */
    public void postFile(Context context, @NonNull String url, String key, File value, HolidayCallback<String> callback) {
        postFile(context, url, null, key, value, callback);
    }

    /**
     * Simplified counterpart of post with no header map and no body.
     */
    public void postSimplify(Context context, @NonNull String url, HolidayCallback<String> callback) {
        postSimplify(context, url, null, null, callback);
    }

    /**
     * Simplified counterpart of postFile with no caller header map.
     */
    public void postSimplifyFile(Context context, @NonNull String url, String key, File value, HolidayCallback<String> callback) {
        postSimplifyFile(context, url, null, key, value, callback);
    }

    /**
     * Low-level GET: applies headers as given, appends an encoded query string, enqueues, and
     * returns before any response arrives. Query pairs follow the map's iteration order, so a
     * HashMap gives no fixed order.
     */
    public void requestGet(Context context, @NonNull String url, Map<String, String> headers, Map<String, String> params, HolidayCallback<String> callback) {
        Request.Builder builder = new Request.Builder();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any earlier value with the same name, so a duplicate name
                // keeps only the last value seen.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // Collects the query pairs; stays empty when params is null or empty.
        StringBuffer sb = new StringBuffer();
        if (params != null && !params.isEmpty()) {
            int idx = 0;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // separator goes before every entry but the first
                if (idx++ == 0) {
                } else {
                    sb.append(StringDecoder.decode(""));
                }
                // Uri.encode percent-encodes reserved characters, so a value "a&b c" becomes
                // "a%26b%20c" and cannot split into extra pairs.
                sb.append(Uri.encode(entry.getKey()));
                sb.append(StringDecoder.decode(""));
                sb.append(Uri.encode(entry.getValue()));
            }
        }
        // The decoded fragment is appended between url and the pairs even when sb is empty.
        builder.url(url + StringDecoder.decode("") + sb.toString());
        builder.get();
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        // ResponseCallback turns the OkHttp outcome into a (code, msg, data) call on the
        // HolidayCallback passed in.
        call.enqueue(new ResponseCallback(context, callback));
    }

    /**
     * Low-level POST: params is already the final body string and is sent unchanged under
     * MEDIA_TYPE.
     */
    public void requestPost(Context context, @NonNull String url, Map<String, String> headers, String params, HolidayCallback<String> callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // OkHttp encodes the string with the charset named in the media type, or UTF-8 when it
        // names none.
        builder.post(RequestBody.create(MediaType.parse(MEDIA_TYPE), params));
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new ResponseCallback(context, callback));
    }

    /**
     * Low-level multipart upload with a single form part. In addFormDataPart(name, filename, body)
     * the field name comes from the decoded string, so the key argument becomes the part's
     * filename, not its field name.
     */
    public void requestUploadFile(Context context, @NonNull String url, Map<String, String> headers, String key, File value, HolidayCallback<String> callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // The file is sent as the part body with its own decoded content type; reading it happens
        // when OkHttp writes the request, after this method returns.
        builder.post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(StringDecoder.decode(""), key, RequestBody.create(MediaType.parse(StringDecoder.decode(""))
                        , value)).build());
        Call call = okHttpClient.newCall(builder.build());
        call.enqueue(new ResponseCallback(context, callback));
    }


    /**
     * The map given here becomes the query string; the header map falls back to
     * buildDefaultParams.
     */
    public void get(Context context, @NonNull String url, Map<String, String> params, HolidayCallback<String> callback) {
        get(context, url, null, params, callback);
    }

    /**
     * Query-only variant using simplified default headers.
     */
    public void getSimplify(Context context, @NonNull String url, Map<String, String> params, HolidayCallback<String> callback) {
        getSimplify(context, url, null, params, callback);
    }


    /**
     * No caller header map, so headers come from buildDefaultParams while params is signed into
     * the body.
     */
    public void post(Context context, @NonNull String url, String params, HolidayCallback<String> callback) {
        post(context, url, null, params, callback);
    }

    /**
     * The params map is not sent as form fields: it is merged by buildParams into the request
     * headers, and only the file goes in the body.
     */
    public void postFile(Context context, @NonNull String url, Map<String, String> params, String key, File value, HolidayCallback<String> callback) {
        // Captured once, so every value buildParams derives from time uses the same moment.
        long ts = System.currentTimeMillis();
        RequestParams pb = AppContext.getInstance().getParamsBuilder();
        Map<String, String> p = null;
        if (params != null && !params.isEmpty()) {
            p = pb.buildParams(context, params, ts);
        } else {
            p = pb.buildDefaultParams(context, ts);
        }
        requestUploadFile(context, url, p, key, value, new HolidayCallback<String>() {
            @Override
            public void onCallback(int code, String msg, String data) {
                // Zero is the only code treated as success; any other code is logged with the URL
                // and passed on with null data.
                if (code != 0) {
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, code, msg);
                    if (callback != null) {
                        callback.onCallback(code, msg, null);
                    }
                } else {
                    // Starting from "" means a success with an empty payload reaches the caller as
                    // "" rather than null, unlike the failure path.
                    String dataDecrypt = "";
                    if (!TextUtils.isEmpty(data)) {
                        // Only non-empty payloads are decrypted, so decrypt never sees an empty
                        // string here.
                        dataDecrypt = CryptoUtil.decrypt(getProtocolKey(context), data);
                    }
                    if (callback != null) {
                        callback.onCallback(code, msg, dataDecrypt);
                    }
                }
            }
        });
    }

    public void postSimplify(Context context, @NonNull String url, String params, HolidayCallback<String> callback) {
        postSimplify(context, url, null, params, callback);
    }

    /**
     * Same flow as postFile, but headers come from buildSimplifiedParams or
     * buildDefaultSimplifiedParams.
     */
    public void postSimplifyFile(Context context, @NonNull String url, Map<String, String> params, String key, File value, HolidayCallback<String> callback) {
        long ts = System.currentTimeMillis();
        RequestParams pb = AppContext.getInstance().getParamsBuilder();
        Map<String, String> p = null;
        if (params != null && !params.isEmpty()) {
            p = pb.buildSimplifiedParams(context, params, ts);
        } else {
            p = pb.buildDefaultSimplifiedParams(context, ts);
        }
        requestUploadFile(context, url, p, key, value, new HolidayCallback<String>() {
            @Override
            public void onCallback(int code, String msg, String data) {
                if (code != 0) {
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, code, msg);
                    if (callback != null) {
                        callback.onCallback(code, msg, null);
                    }
                } else {
                    String dataDecrypt = "";
                    if (!TextUtils.isEmpty(data)) {
                        dataDecrypt = CryptoUtil.decrypt(getProtocolKey(context), data);
                    }
                    if (callback != null) {
                        callback.onCallback(code, msg, dataDecrypt);
                    }
                }
            }
        });
    }


    /**
     * Despite its name, params4body ends up as request headers via the builder, while params
     * becomes the query string. The locals are final because the anonymous callback reads url,
     * context and callback after this method has returned.
     */
    public void get(Context context, @NonNull String url, Map<String, String> params4body, Map<String, String> params, HolidayCallback<String> callback) {
        final long ts = System.currentTimeMillis();
        final RequestParams pb = AppContext.getInstance().getParamsBuilder();
        final Map<String, String> p;
        if (params4body != null && !params4body.isEmpty()) {
            p = pb.buildParams(context, params4body, ts);
        } else {
            p = pb.buildDefaultParams(context, ts);
        }
        // Logs URL, app version, built headers and query map before sending.
        TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, pb.getAppVersion(), p, params);
        // p.get returns null for an absent key, and string concatenation then logs the text "null"
        // instead of throwing.
        TaggedLogger.forTag(StringDecoder.decode("")).log(StringDecoder.decode("") + p.get(StringDecoder.decode("")));
        requestGet(context, url, p, params, new HolidayCallback<String>() {
            @Override
            public void onCallback(int code, String msg, String data) {
                if (code != 0) {
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, code, msg);
                    if (callback != null) {
                        callback.onCallback(code, msg, null);
                    }
                } else {
                    String dataDecrypt = "";
                    if (!TextUtils.isEmpty(data)) {
                        dataDecrypt = CryptoUtil.decrypt(getProtocolKey(context), data);
                    }
                    // Logs the raw and decrypted payloads side by side, including ciphertext.
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, data, dataDecrypt);
                    if (callback != null) {
                        callback.onCallback(code, msg, dataDecrypt);
                    }
                }
            }
        });
    }

    /**
     * Same as the full get, but headers use the simplified builder methods and no single-header
     * log line is written.
     */
    public void getSimplify(Context context, @NonNull String url, Map<String, String> params4body, Map<String, String> params, HolidayCallback<String> callback) {
        long ts = System.currentTimeMillis();
        RequestParams pb = AppContext.getInstance().getParamsBuilder();
        Map<String, String> p = null;
        if (params4body != null && !params4body.isEmpty()) {
            p = pb.buildSimplifiedParams(context, params4body, ts);
        } else {
            p = pb.buildDefaultSimplifiedParams(context, ts);
        }
        TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, pb.getAppVersion(), p, params);
        requestGet(context, url, p, params, new HolidayCallback<String>() {
            @Override
            public void onCallback(int code, String msg, String data) {
                if (code != 0) {
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, code, msg);
                    if (callback != null) {
                        callback.onCallback(code, msg, null);
                    }
                } else {
                    String dataDecrypt = "";
                    if (!TextUtils.isEmpty(data)) {
                        dataDecrypt = CryptoUtil.decrypt(getProtocolKey(context), data);
                    }
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, data, dataDecrypt);
                    if (callback != null) {
                        callback.onCallback(code, msg, dataDecrypt);
                    }
                }
            }
        });
    }

    /**
     * Header params and the signed body share the timestamp ts, so both carry the same moment. A
     * null or empty params yields buildEmptyBody() instead of a signature over nothing.
     */
    public void post(Context context, @NonNull String url, Map<String, String> params4body, String params, HolidayCallback<String> callback) {
        long ts = System.currentTimeMillis();
        RequestParams pb = AppContext.getInstance().getParamsBuilder();
        Map<String, String> p = null;
        if (params4body != null && !params4body.isEmpty()) {
            p = pb.buildParams(context, params4body, ts);
        } else {
            p = pb.buildDefaultParams(context, ts);
        }
        // A new signer per call, so no signing state is shared between requests.
        RequestSigner signer = new RequestSigner();
        String entity = null;
        if (!TextUtils.isEmpty(params)) {
            entity = signer.sign(context, params, ts);
        } else {
            entity = signer.buildEmptyBody();
        }
        // Logs the plain params and the signed entity together with the headers.
        TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, pb.getAppVersion(), p, params, entity);
        // The entity, not the raw params, is what requestPost sends.
        requestPost(context, url, p, entity, new HolidayCallback<String>() {
            @Override
            public void onCallback(int code, String msg, String data) {
                if (code != 0) {
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, code, msg);
                    if (callback != null) {
                        callback.onCallback(code, msg, null);
                    }
                } else {
                    String dataDecrypt = "";
                    if (!TextUtils.isEmpty(data)) {
                        dataDecrypt = CryptoUtil.decrypt(getProtocolKey(context), data);
                    }
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, data, dataDecrypt);
                    if (callback != null) {
                        callback.onCallback(code, msg, dataDecrypt);
                    }
                }
            }
        });
    }

    /**
     * Identical to the full post except for the simplified header builders; body signing is the
     * same.
     */
    public void postSimplify(Context context, @NonNull String url, Map<String, String> params4body, String params, HolidayCallback<String> callback) {
        long ts = System.currentTimeMillis();
        RequestParams pb = AppContext.getInstance().getParamsBuilder();
        Map<String, String> p = null;
        if (params4body != null && !params4body.isEmpty()) {
            p = pb.buildSimplifiedParams(context, params4body, ts);
        } else {
            p = pb.buildDefaultSimplifiedParams(context, ts);
        }
        RequestSigner signer = new RequestSigner();
        String entity = null;
        if (!TextUtils.isEmpty(params)) {
            // Signed with the same ts used for the simplified header map.
            entity = signer.sign(context, params, ts);
        } else {
            entity = signer.buildEmptyBody();
        }
        TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, pb.getAppVersion(), p, params, entity);
        requestPost(context, url, p, entity, new HolidayCallback<String>() {
            @Override
            public void onCallback(int code, String msg, String data) {
                if (code != 0) {
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, code, msg);
                    if (callback != null) {
                        callback.onCallback(code, msg, null);
                    }
                } else {
                    String dataDecrypt = "";
                    if (!TextUtils.isEmpty(data)) {
                        // Key read at response time, as in every other success path.
                        dataDecrypt = CryptoUtil.decrypt(getProtocolKey(context), data);
                    }
                    TaggedLogger.forTag(StringDecoder.decode("")).getRecorder().log(StringDecoder.decode(""), url, data, dataDecrypt);
                    if (callback != null) {
                        callback.onCallback(code, msg, dataDecrypt);
                    }
                }
            }
        });
    }

    // Empty loop with no side effects.
    public void waitLong() {
        for (int i = 0; i < 82; i++) {
        }
    }

    // Empty loop with no side effects.
    public void waitShort() {
        for (int i = 0; i < 17; i++) {
        }
    }
}
