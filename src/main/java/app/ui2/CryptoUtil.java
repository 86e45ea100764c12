/*
 * Decrypts API answers: the key text, built as version:sn, is hashed with MD5 into a 16-byte AES
 * key, which decrypts the Base64-decoded data as UTF-8 text.
 */
package app.ui2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The answers' data: Base64 of AES (ECB, PKCS5) under the MD5 of the protocol key.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String buildProtocolKey(int version, String sn) {
        return version + ":" + sn;
    }

    public static String decrypt(String key, String data) {
        try {
            byte[] secret = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
