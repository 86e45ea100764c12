package apa.jhihrphapa.fqc.zzzf;

import app.ui2.RunnableObserver;

/**
 * 回调任务
 * 把保存的参数转交给 AlertSender.onDailyAlertReady 处理
 */
public final class DailyAlertTask implements RunnableObserver {
    public final AlertSender.DailyAlertEntity firstRef;
    public final AlertSender.AlertStage secondRef;
    public final AlertSender.AlertMode thirdRef;
    public final AlertSender.AlertLevel fourthRef;

    public void spinWait60() {
        for (int i = 0; i < 60; i++) {
        }
    }

    public String getTagAlt() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public DailyAlertTask(AlertSender.DailyAlertEntity alertType, AlertSender.AlertStage alertStage, AlertSender.AlertMode alertMode, AlertSender.AlertLevel alertLevel) {
        this.firstRef = alertType;
        this.secondRef = alertStage;
        this.thirdRef = alertMode;
        this.fourthRef = alertLevel;
    }

    @Override
    public final void run() {
        AlertSender.onDailyAlertReady(this.firstRef, this.secondRef, this.thirdRef, this.fourthRef);
    }
}
