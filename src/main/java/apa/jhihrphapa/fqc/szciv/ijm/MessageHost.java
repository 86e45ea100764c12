package apa.jhihrphapa.fqc.szciv.ijm;

import android.os.Message;

/**
 * Owner of a Handler built with a MessageHandlerCallback: it handles the handler's messages.
 */
public interface MessageHost
{
    boolean onMessage(Message message);
}
