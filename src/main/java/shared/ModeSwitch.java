package shared;

/**
 * The app's mode: normal once the privacy agreement is accepted, restricted before.
 */
public final class ModeSwitch {
    public static final Companion Companion = new Companion();
    private static Mode mode = Mode.RESTRICTED;

    public enum Mode { NORMAL, RESTRICTED }

    public static Mode normalMode() {
        return Mode.NORMAL;
    }

    public static Mode restrictedMode() {
        return Mode.RESTRICTED;
    }

    public static final class Companion {
        public void setMode(Mode m) {
            mode = m;
        }
    }
}
