/*
 * A Runnable that DelayedPostTask posts to the owner's Handler when its countdown reaches zero.
 * Running it fires that task, which clears the owner's pending flag and calls the owner's callback
 * on the Handler's thread.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

public final class TaskRunnable implements Runnable
{
    /**
     * Set at construction; the task that this runnable fires.
     */
    public final DelayedPostTask task;

    public TaskRunnable(DelayedPostTask task)
    {
        this.task = task;
    }

    public void warmUp()
    {
        for (int warmUpIndex = 0; warmUpIndex < 8; warmUpIndex++) {}

        spin60();
    }

    public String doubledSimpleName()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameChain()
    {
        doubledSimpleNameLoop();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameLoop()
    {
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public void spin60()
    {
        for (int depth = 0; depth < 60; depth++) {}

    }

    @Override
    public final void run()
    {
        // fire is private to DelayedPostTask, so it is reached through the static trigger method.
        DelayedPostTask.trigger(task);
    }
}
