/*
 * Holds one constant, the JSON media type with UTF-8 charset, and cannot be instantiated.
 */
package app.config;

public final class AlmanacTextUtils {
    public static final String JSON_MEDIA_TYPE = "application/json; charset=utf-8";

    private AlmanacTextUtils() {
    }
}
