/*
 * Packages an ad event listener, an ad task and the view it concerns into a no-argument callback.
 * The three can then be run later through AdEventListener.handleViewTask without the caller
 * holding onto them.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.view.View;

import helper.AdTask;
import helper.NoArgCallback;

public final class AdViewTaskAction implements NoArgCallback {
    public final AdEventListener listener;
    public final AdTask task;
    public final View view;
    public String getTitle() {
        getDescription();
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getDescription() {
        String x = getClass().getSimpleName();

        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public void cacheLocal() {
        for (int i = 0; i < 25; i++) {}

    }
    public void procRefresh() {
        for (int i = 0; i < 15; i++) {}
        cacheLocal();
        cacheLocal();
    }
    public AdViewTaskAction(AdEventListener listener, AdTask task, View view) {
        this.listener = listener;
        this.task = task;
        this.view = view;
    }
    @Override
    public final void call() {
        // The three fields are passed in constructor order. None is checked for null here, so any
        // null reaches handleViewTask as is.
        AdEventListener.handleViewTask(listener, task, view);
    }
}
