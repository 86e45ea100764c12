package apa.jhihrphapa.fqc.zzzf;

import app.ui2.RunnableObserver;

public final class StepChain implements RunnableObserver {

    public final AlertSender.TomorrowTarget stepTwo;

    public final AlertSender.ThirdTarget stepThree;

    public final AlertSender.FourthTarget stepFour;

    public final AlertSender.TodayTarget stepOne;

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

    public StepChain(AlertSender.TomorrowTarget tomorrowTarget, AlertSender.ThirdTarget thirdTarget, AlertSender.FourthTarget fourthTarget, AlertSender.TodayTarget todayTarget) {
        stepTwo = tomorrowTarget;
        stepThree = thirdTarget;
        stepFour = fourthTarget;
        stepOne = todayTarget;
    }

    @Override // app.ui2.RunnableObserver
    public final void run() {
        AlertSender.sendAll(stepTwo, stepThree, stepFour, stepOne);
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
