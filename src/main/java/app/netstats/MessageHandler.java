/*
 * Android handler whose behaviour is picked by an integer kind fixed at construction. Kind 0
 * treats each message's object as a MessageTask and calls its onFinished hook when the message
 * code is 1, while code 0 does nothing extra. Every other kind defers to the base handler.
 */
package app.netstats;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.holder.HandlerHolder;

public class MessageHandler extends Handler {
    public final int kind;

    public MessageHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.kind = i;
    }

    public MessageHandler(Looper looper, int i) {
        super(looper);
        this.kind = i;
        switch (i) {
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public MessageHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.kind = i;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // For kind 0, message.obj must be a MessageTask, or this cast throws
                // ClassCastException.
                MessageTask messageTask = (MessageTask) message.obj;
                int i = message.what;
                if (i == 0) {
                    messageTask.getClass();
                } else if (i == 1) {
                    messageTask.onFinished();
                }
                super.handleMessage(message);
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    /** Sends the held message to this handler. */
    public void dispatch(HandlerHolder holder) {
        sendMessage(holder.message);
    }
}
