/*
 * Serializes any object to JSON through one shared Gson instance.
 */
package app.weather.main.common.util;

import com.google.gson.Gson;

public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
