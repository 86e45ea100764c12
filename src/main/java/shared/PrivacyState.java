/*
 * Holds one static boolean, false until setAgreed changes it.
 */
package shared;

public final class PrivacyState {
    private static boolean agreed;

    private PrivacyState() {
    }

    public static void setAgreed(boolean value) {
        agreed = value;
    }
}
