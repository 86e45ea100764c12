/*
 * Runnable that calls requestData on the receiver it was built with; AppBroadcastReceiver posts it
 * from onReceive.
 */
package apa.jhihrphapa.fqc.zzzf;

public final class RequestDataTask implements Runnable {

    public final AppBroadcastReceiver receiver;

    public void runWithDelay() {
        delayThirtySix();
        for (int i = 0; i < 36; i++) {
        }
    }

    public void delayThirtySix() {
        for (int i = 0; i < 99; i++) {
        }
        delayEightyOne();
    }

    /**
     * Returns the simple name doubled, RequestDataTaskRequestDataTask, or an empty name unchanged.
     */
    public String selfTagTwelve() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public RequestDataTask(AppBroadcastReceiver appBroadcastReceiver) {
        this.receiver = appBroadcastReceiver;
    }

    @Override
    public final void run() {
        this.receiver.requestData();
    }

    public void delayEightyOne() {
        for (int i = 0; i < 81; i++) {
        }
    }
}
