package app.ui2;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.calendar.module.shared.base.util.request.sign.SignUtils;
import lib.HashUtil;

/**
 * Signs and encrypts the app's API requests. The body is AES-encrypted (Base64) with a key made from the request's
 * timestamp; the headers carry the timestamp, the package and their signature. A signed body carries its data, its
 * time stamp and an MD5 signature of the two.
 */
public class RequestSigner {

    public static String encryptBody(Context context, String json, long timestamp) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = HashUtil.hash(String.valueOf(timestamp)).substring(0, 16).getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> buildHeaders(Context context, long timestamp) {
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp", String.valueOf(timestamp));
        headers.put("package", context.getPackageName());
        headers.put("sign", SignUtils.buildSignedQuery(headers, context.getPackageName()));
        return headers;
    }

    public String sign(Context context, String body, long ts) {
        JsonObject json = new JsonObject();
        json.addProperty("data", body);
        json.addProperty("ts", ts);
        json.addProperty("sign", HashUtil.hash(body + ts));
        return json.toString();
    }

    public String buildEmptyBody() {
        return "{}";
    }
}
