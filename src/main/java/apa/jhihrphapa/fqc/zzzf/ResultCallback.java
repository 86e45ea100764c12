/*
 * Adapts a ResponseListener callback to AppBroadcastReceiver. onResponse casts the raw response
 * object to BaseResponse and passes it, with the call, to handleResult. A response of any other
 * type makes the cast throw ClassCastException.
 */
package apa.jhihrphapa.fqc.zzzf;

import app.client.core.model.remote.response.bean.BaseResponse;

import shared.ResponseListener;
import shared.RequestCall;

public final class ResultCallback implements ResponseListener {

    public final AppBroadcastReceiver receiver;

    public void warmUpLong() {
        warmUpShort();
        for (int i = 0; i < 66; i++) {
        }
    }

    public String selfTagFive() {
        selfTagSix();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String selfTagSix() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    /**
     * Each selfTag method returns the simple class name twice, here ResultCallbackResultCallback.
     * Those that first call another method discard its value. The chains end at selfTagSix, so
     * selfTagSeven runs selfTagNine, selfTagEight and selfTagSix once each.
     */
    public String selfTagSeven() {
        selfTagNine();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String selfTagEight() {
        selfTagSix();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String selfTagNine() {
        selfTagEight();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public ResultCallback(AppBroadcastReceiver appBroadcastReceiver) {
        this.receiver = appBroadcastReceiver;
    }

    @Override
    public final void onResponse(RequestCall requestCall, Object obj) {
        this.receiver.handleResult(requestCall, (BaseResponse) obj);
    }

    public void warmUpShort() {
        for (int i = 0; i < 31; i++) {
        }
    }
}
