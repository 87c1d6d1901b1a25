/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.holder;

import android.os.Message;

/**
 * A message waiting to be handed to a message handler.
 */
public class HandlerHolder {
    public final Message message;

    public HandlerHolder(Message message) {
        this.message = message;
    }
}
