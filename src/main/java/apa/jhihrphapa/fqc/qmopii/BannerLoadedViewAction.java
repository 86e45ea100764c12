/*
 * Deferred step that carries a banner ad view from BannerAdCallback.onLoaded to the host. It keeps
 * the callback and the view as they were at load time. call() sends them back through
 * BannerAdCallback.callShowView to AdHost.handleLoadedView, so the view is handled whenever the
 * host runs the action.
 */
package apa.jhihrphapa.fqc.qmopii;

import android.view.View;

import helper.NoArgCallback;

public final class BannerLoadedViewAction implements NoArgCallback {

    public final BannerAdCallback listener;
    public final View view;

    public BannerLoadedViewAction(BannerAdCallback listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void call() {
        BannerAdCallback.callShowView(listener, view);
    }

    public void spin() {
        for (int i = 0; i < 91; i++) {
        }
    }

    public void spinThenPulse() {
        for (int i = 0; i < 37; i++) {
        }
        pulseThenSpin();
    }

    public void pulseThenSpin() {
        for (int i = 0; i < 91; i++) {
        }
    }

    /**
     * Returns the simple class name written twice, or an empty name unchanged; the result of the
     * earlier simpleNameRepeated call is discarded.
     */
    public String simpleNameDoubled() {
        simpleNameRepeated();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String simpleNameRepeated() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String simpleNameEcho() {
        simpleNameDoubled();
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }
}
