/*
 * Carries a VideoAdListener so the post-load check can be queued on the host; call simply invokes
 * that listener's checkShow.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import helper.NoArgCallback;

public final class VideoReloadAction implements NoArgCallback {
    public final VideoAdListener listener;
    public void cachePrep() {
        idleLong2();
        for (int i = 0; i < 80; i++) {}

    }
    public String getName() {
        getCaption();
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getDescription() {
        getCaption();
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getSummary() {
        getCaption();
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getCaption() {
        String x = getClass().getSimpleName();

        // An empty simple name is returned as is. Otherwise it is doubled, so VideoReloadAction
        // yields VideoReloadActionVideoReloadAction.
        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public VideoReloadAction(VideoAdListener listener) {
        this.listener = listener;
    }
    public void idleLong() {
        for (int i = 0; i < 12; i++) {}

    }
    public void idleLong2() {
        for (int i = 0; i < 94; i++) {}

    }
    @Override
    public final void call() {
        // The listener is fixed at construction. Each run therefore checks the activity and ad key
        // that this listener's host reports at the moment it runs.
        listener.checkShow();
    }
}
