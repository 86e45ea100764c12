/*
 * Builds a signature for request parameters. buildSignedQuery copies the map into a key-sorted
 * TreeMap, appends each kept key and value with StringDecoder-decoded separators, adds the secret
 * after one more decoded separator, and returns HashUtil.hash of that string. Because the order
 * comes from the TreeMap, two maps with the same entries give the same signature whatever order
 * they were filled in.
 */
package app.calendar.module.shared.base.util.request.sign;

import lib.HashUtil;
import lib.StringDecoder;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    // Sorts the parameters by key, joins the non-empty ones, appends the secret and hashes the result.
    public static String buildSignedQuery(Map<String, String> map, String secret) {
        StringBuffer stringBuffer = new StringBuffer();
        // String.compareTo orders keys by UTF-16 code units, so uppercase keys sort before
        // lowercase ones. A null key in the input map makes putAll throw when the comparator calls
        // compareTo on it.
        Map<String, String> sortedMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String left, String right) {
                // 升序排序
                return left.compareTo(right);
            }
        });
        sortedMap.putAll(map);
        for (Map.Entry<String, String> kv : sortedMap.entrySet()) {
            String k = kv.getKey();
            String v = kv.getValue();
            // The key is dropped along with its null or empty value, so {a=1, b=} and {a=1}
            // produce the same signature.
            if (v == null || "".equals(v)) {
                continue;
            }
            stringBuffer.append(k).append(StringDecoder.decode("")).append(v).append(StringDecoder.decode(""));
        }
        stringBuffer.append(StringDecoder.decode("")).append(secret);
        return HashUtil.hash(stringBuffer.toString());
    }

    public String describeSelf() {
        describeSelfAlt();
        String pkg = this.getClass().getSimpleName();
        if (pkg.isEmpty()) {
            return pkg;
        }
        pkg = pkg + pkg;
        return pkg;
    }

    public String describeSelfAlt() {
        String pkg = this.getClass().getSimpleName();
        if (pkg.isEmpty()) {
            return pkg;
        }
        pkg = pkg + pkg;
        return pkg;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 30; i++) {
        }
    }

    public void pauseMedium() {
        for (int i = 0; i < 87; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 0; i < 91; i++) {
        }
    }

    public void pauseShort() {
        for (int i = 0; i < 31; i++) {
        }
    }
}
