/*
 * Adapts an ad request's result callback to its host. The host and the request are captured at
 * construction. When call receives a result, it casts the result to AdResult and passes all three
 * to AdHostHolder.handleResult.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import app.main.module.data.remote.model.ad.AdResult;
import app.main.module.entity.AdRequest;
import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.AdPage.AdHostHolder;

import helper.ArgCallback;

public final class AdResultAction implements ArgCallback {
    public final AdHostHolder host;

    @Override
    public final void call(Object result) {
        // The cast assumes every value delivered here is an AdResult. Any other non-null type
        // throws ClassCastException before the host is reached.
        AdHostHolder.handleResult(host, request, (AdResult) result);
    }
    public void syncState() {
        refreshState();
        for (int i = 0; i < 57; i++) {}

    }
    public void refreshState() {
        for (int i = 0; i < 42; i++) {}

        resetState();
    }
    public String getName() {
        getSummary();
        String x = getClass().getSimpleName();

        // getSimpleName is empty only for anonymous classes, and that case returns the empty
        // string. Otherwise the name is doubled, e.g. AdResultAction yields
        // AdResultActionAdResultAction.
        if (x.isEmpty()) {
            return x;
        }
        return x + x;
    }
    public String getDescription() {
        getName();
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
    public void resetState() {
        for (int i = 0; i < 37; i++) {}

    }
    public void clearState() {
        for (int i = 0; i < 20; i++) {}

    }
    public final AdRequest request;
    public AdResultAction(AdHostHolder host, AdRequest request) {
        this.host = host;
        this.request = request;
    }
}
