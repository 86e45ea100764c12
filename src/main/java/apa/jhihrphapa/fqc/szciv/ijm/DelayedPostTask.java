/*
 * A timer task that counts down once per run and copies each count into its DelayedPoster. When
 * the count is zero, it tells the owner and posts a TaskRunnable to the owner's Handler, and that
 * runnable later calls fire.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import java.util.TimerTask;

class DelayedPostTask extends TimerTask
{
    public int remaining;
    public final DelayedPoster owner;

    public DelayedPostTask(final DelayedPoster owner)
    {
        this.owner = owner;
        this.remaining = DelayedPoster.initialCount(owner);
    }

    private void fire()
    {
        DelayedPoster.setPending(owner, false);

        if (DelayedPoster.getCallback(owner) != null)
            DelayedPoster.getCallback(owner).call();
    }

    @Override
    public void run()
    {
        DelayedPoster.setRemaining(owner, remaining);

        if (remaining == 0)
        {
            DelayedPoster.onExpired(owner);
            DelayedPoster.getHandler(owner).post(new TaskRunnable(this));
        }

        // The count keeps decrementing past zero, so later runs see negative counts and never post
        // again.
        remaining--;
    }

    public static void trigger(DelayedPostTask task)
    {
        task.fire();
    }
}
