/*
 * Stand-in for the Xiaomi push client's service client (it hands messages to the push service),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push service runs on this device, so messages wait in
 * this client's queue.
 */
package app.push.receiver;

import android.content.Context;

import app.logging.Logger2;
import app.netstats.ActionType;
import app.netstats.PushMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one push client of the process. send queues a message with its action type until a push
 * service takes it.
 */
public final class XmppSession {
    private static volatile XmppSession instance;

    /** A message waiting for the push service, with its action type and meta info. */
    public static final class Pending {
        public final PushMessage message;
        public final ActionType type;
        public final Object metaInfo;

        Pending(PushMessage message, ActionType type, Object metaInfo) {
            this.message = message;
            this.type = type;
            this.metaInfo = metaInfo;
        }
    }

    public final Context context;
    public final List<Pending> pending = new CopyOnWriteArrayList<>();

    private XmppSession(Context context) {
        this.context = context;
    }

    public static XmppSession getInstance(Context context) {
        if (instance == null) {
            synchronized (XmppSession.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
                    instance = new XmppSession(app);
                }
            }
        }
        return instance;
    }

    public void send(PushMessage message, ActionType type, Object metaInfo) {
        if (message == null || type == null) {
            Logger2.warn("XmppSession", new Object[] {"drop a message without body or type"});
            return;
        }
        pending.add(new Pending(message, type, metaInfo));
        Logger2.debug("XmppSession", new Object[] {"queued ", type, " message, no push service connected"});
    }
}
