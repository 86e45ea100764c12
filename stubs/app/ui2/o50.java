package app.ui2;

/**
 * Stand-in for the mobi ad SDK's id mapping (shrunk name kept), which is not served: a caller's id is the ad id.
 */
public final class o50 {

    private o50() {
    }

    public static String OooO0OO(String id) {
        return id;
    }
}
