/*
 * A job with two modes, chosen by which constructor built it. In kind 0 it holds a packet, a
 * reason code and an exception, and running it passes the reason and exception to the packet's
 * service. In kind 1 it holds a manager, an app id and a message count, and running it builds a
 * notification action saying that app went over its send-task limit, then sends it through the
 * manager's field d. a() returns a log description that matches the kind, and b() does the work.
 */
package app.netstats;

import java.io.Serializable;
import java.util.HashMap;

import app.logging.Logger2;

public final class ConnectionJob extends com.xiaomi.push.service.s_2 {
    /**
     * detail holds the Exception in kind 0 and the app id String in kind 1, which is why it is
     * typed Serializable; owner is likewise either the packet or the manager.
     */
    public final Serializable detail;
    public final int kind;
    public final Object owner;
    public final int count;

    public ConnectionJob(XmppPacket xmppPacket, int reason, Exception exception) {
        super(2);
        this.kind = 0;
        this.owner = xmppPacket;
        this.count = reason;
        this.detail = exception;
    }

    public ConnectionJob(com.xiaomi.push.service.e manager, String appId, int count) {
        super(4);
        this.kind = 1;
        this.owner = manager;
        this.detail = appId;
        this.count = count;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return "shutdown the connection. " + this.count + ", " + ((Exception) this.detail);
            // Only the second constructor sets a nonzero kind (1), and every nonzero kind takes
            // this branch.
            default:
                return "send task count exceed report message.";
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                ((XmppPacket) this.owner).service.a(this.count, (Exception) this.detail);
                return;
            default:
                com.xiaomi.push.service.e manager = (com.xiaomi.push.service.e) this.owner;
                try {
                    PushContainer container;
                    // The extra map carries the limited app id and its message count as strings,
                    // for example "42" when count is 42.
                    HashMap map = new HashMap();
                    map.put("limit_app_id", (String) this.detail);
                    map.put("limit_app_id_msg_count", String.valueOf(this.count));
                    NotificationAction action = new NotificationAction();
                    action.type = "app_msg_overload_limit";
                    action.id = com.xiaomi.push.service.L_2.f();
                    String appId = com.xiaomi.push.service.V0.a;
                    action.appId = appId;
                    action.packageName = "com.xiaomi.xmsf";
                    action.extra = map;
                    container = com.xiaomi.push.service.Q_2.k("com.xiaomi.xmsf", appId, action, ActionType.Notification, true);
                    com.xiaomi.push.service.Q_2.v(manager.d, container);
                } catch (SendException sendException) {
                    Logger2.warn("Fail to send task count exceed report message. " + sendException.getMessage());
                    manager.d.a(10, sendException);
                } catch (Throwable th) {
                    Logger2.warn("Fail to send task count exceed report message. " + th.getMessage());
                }
                return;
        }
    }
}
