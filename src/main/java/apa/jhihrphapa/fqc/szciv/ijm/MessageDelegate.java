package apa.jhihrphapa.fqc.szciv.ijm;

import android.os.Message;

/**
 * Hands a Handler's message to its host.
 */
public final class MessageDelegate
{
    private MessageDelegate() {}

    public static boolean dispatch(MessageHost host, Message message)
    {
        return host.onMessage(message);
    }
}
