/*
 * Wraps a RewardAdListener so that the check following a rewarded ad load can be posted to the
 * host and run later through call.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import helper.NoArgCallback;

public final class RewardReloadAction implements NoArgCallback {
    public final RewardAdListener listener;
    public String getName() {
        getDescription();
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getSummary() {
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getDescription() {
        getSummary();
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public RewardReloadAction(RewardAdListener listener) {
        this.listener = listener;
    }
    public void idleLong() {
        for (int i = 0; i < 14; i++) {}

    }
    public void idleLong2() {
        for (int i = 0; i < 55; i++) {}

    }
    public void idleLong3() {
        for (int i = 0; i < 99; i++) {}

    }
    @Override
    public final void call() {
        // Only the listener's checkShow runs. Its outcome lands in the host's checkPassed flag or
        // its check-failed handler, not in a return value.
        listener.checkShow();
    }
}
