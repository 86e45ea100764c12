package app.ui2;

import android.content.Context;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A request body with its time stamp and an MD5 signature of the two.
 */
public class RequestSigner {

    public String sign(Context context, String body, long ts) {
        JsonObject json = new JsonObject();
        json.addProperty("data", body);
        json.addProperty("ts", ts);
        json.addProperty("sign", md5(body + ts));
        return json.toString();
    }

    public String buildEmptyBody() {
        return "{}";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
