package apa.jhihrphapa.fqc.zzzf;

/**
 * The weather alert's sender; the app's start sets it going.
 */
public final class AlertSender {
    private AlertSender() {
    }

    public static void init() {
    }
}
