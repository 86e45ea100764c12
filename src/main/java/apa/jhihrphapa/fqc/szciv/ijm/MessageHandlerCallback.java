/*
 * Adapts Handler.Callback to a MessageHost: every message the Handler delivers goes, together with
 * the host, to MessageDelegate.dispatch. The boolean it returns tells the Handler whether the
 * message was consumed.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback
{
    /**
     * Set at construction, so every message handled by this callback is routed for this one host.
     */
    public final MessageHost host;

    public MessageHandlerCallback(MessageHost host)
    {
        this.host = host;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        return MessageDelegate.dispatch(host, message);
    }

    public String doubledSimpleName()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    /**
     * Calls doubledSimpleNameAlt, which calls doubledSimpleNameLoop, then returns
     * "MessageHandlerCallbackMessageHandlerCallback"; the chained results are discarded.
     */
    public String doubledSimpleNameChain()
    {
        doubledSimpleNameAlt();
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

    public String doubledSimpleNameAlt()
    {
        doubledSimpleNameLoop();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    /**
     * Goes through the same Alt-then-Loop chain before doubling the simple name; only its own
     * doubled name is returned.
     */
    public String doubledSimpleNameTail()
    {
        doubledSimpleNameAlt();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }
    public void spin22() { for (int spinIndex = 0; spinIndex < 22; spinIndex++) {} }

    /**
     * Runs spin54's 54 iterations before its own 30.
     */
    public void spin30() { spin54(); for (int spinIndex = 0; spinIndex < 30; spinIndex++) {} }

    public void spin54() { for (int spinIndex = 0; spinIndex < 54; spinIndex++) {} }

}
