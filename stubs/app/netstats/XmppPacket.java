/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * The push connection over the XMPP-style channel; name is the host it is for.
 */
public class XmppPacket extends ServiceConfigHandler {
    public String name;
    /** The service that owns the connection. */
    public com.xiaomi.push.service.XMPushService service;
    /** 1 while connected. */
    public int state;
    /** When the last pong arrived (System.currentTimeMillis); guarded by this connection. */
    public long lastPongTime;

    public XmppPacket(String name) {
        this.name = name;
    }
}
