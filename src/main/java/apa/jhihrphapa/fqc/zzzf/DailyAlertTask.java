/*
 * Keeps a daily alert entity with its stage, mode and level, and on run passes the four values,
 * unchanged and in that order, to AlertSender.onDailyAlertReady. getTagAlt returns the simple
 * class name doubled, and spinWait60 is an empty loop; neither one reads the stored fields.
 */
package apa.jhihrphapa.fqc.zzzf;

import app.ui2.RunnableObserver;

/**
 * 回调任务
 * 把保存的参数转交给 AlertSender.onDailyAlertReady 处理
 */
public final class DailyAlertTask implements RunnableObserver {
    public final AlertSender.DailyAlertEntity entity;
    public final AlertSender.AlertStage stage;
    public final AlertSender.AlertMode mode;
    public final AlertSender.AlertLevel level;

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

    /**
     * Values are stored without null checks and forwarded as they are.
     */
    public DailyAlertTask(AlertSender.DailyAlertEntity entity, AlertSender.AlertStage stage, AlertSender.AlertMode mode, AlertSender.AlertLevel level) {
        this.entity = entity;
        this.stage = stage;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final void run() {
        AlertSender.onDailyAlertReady(this.entity, this.stage, this.mode, this.level);
    }
}
