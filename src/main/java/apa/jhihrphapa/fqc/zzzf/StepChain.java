/*
 * Holds four AlertSender targets and, when run, passes them unchanged to AlertSender.sendAll.
 * Because it implements RunnableObserver, that call can be handed around as a task.
 */
package apa.jhihrphapa.fqc.zzzf;

import app.ui2.RunnableObserver;

public final class StepChain implements RunnableObserver {

    public final AlertSender.ManagerTarget manager;

    public final AlertSender.ChannelTarget channel;

    public final AlertSender.ContextTarget context;

    public final AlertSender.NotificationTarget notification;

    public String selfTagOne() {
        selfTagTwo();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String selfTagTwo() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    /**
     * selfTagThree calls selfTagFour, which calls selfTagOne, which calls selfTagTwo, so the chain
     * ends. Each returns the simple name doubled, StepChainStepChain, and discards the value of
     * the method it called.
     */
    public String selfTagThree() {
        selfTagFour();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String selfTagFour() {
        selfTagOne();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    /**
     * All four targets are stored as given; nothing checks them for null before run passes them
     * on.
     */
    public StepChain(AlertSender.ManagerTarget manager, AlertSender.ChannelTarget channel, AlertSender.ContextTarget context, AlertSender.NotificationTarget notification) {
        this.manager = manager;
        this.channel = channel;
        this.context = context;
        this.notification = notification;
    }

    @Override
    public final void run() {
        AlertSender.sendAll(manager, channel, context, notification);
    }

    public void delayShort() {
        for (int i = 0; i < 54; i++) {
        }
    }

    public void delayMedium() {
        for (int i = 0; i < 14; i++) {
        }
    }
}
