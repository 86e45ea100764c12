/*
 * Deferred step that carries an ad view from AdCallback.onLoaded to the host. It keeps the
 * callback and the view from load time. call() sends them back through AdCallback.callShowView to
 * AdHost.handleLoadedView whenever the host runs the action.
 */
package apa.jhihrphapa.fqc.qmopii;

import android.view.View;

import helper.NoArgCallback;

public final class LoadedViewAction implements NoArgCallback {

    public final AdCallback listener;
    public final View view;

    public LoadedViewAction(AdCallback listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void call() {
        AdCallback.callShowView(listener, view);
    }

    public void spin() {
        for (int i = 0; i < 55; i++) {
        }
    }

    public void preload() {
        spin();
        for (int i = 0; i < 67; i++) {
        }
    }

    /**
     * Returns the simple class name twice, or empty if the name is empty; the result of
     * simpleNameRepeated is discarded.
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
