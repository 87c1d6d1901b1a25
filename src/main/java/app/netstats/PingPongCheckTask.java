/*
 * Runs a scheduled check for one ping. If the connection is in state 1 and no pong has been
 * recorded since pingTime, it calls into the service's status chain. It also schedules an
 * immediate NetChangeTask on the stats recorder and passes code 22 to the service's a method.
 */
package app.netstats;

import com.xiaomi.push.service.XMPushService;

public final class PingPongCheckTask extends com.xiaomi.push.service.s_2 {
    public final long pingTime;
    public final XmppPacket connection;
    public final long pingId;

    public PingPongCheckTask(XmppPacket xmppPacket, long pingTime, long pingId) {
        super(13);
        this.connection = xmppPacket;
        this.pingTime = pingTime;
        this.pingId = pingId;
    }

    @Override
    public final String a() {
        return "check the ping-pong." + this.pingId;
    }

    @Override
    public final void b() {
        Thread.yield();
        if (this.connection.state == 1) {
            boolean stale;
            long pingTime = this.pingTime;
            XmppPacket xmppPacket = this.connection;
            // lastPongTime is read while holding the packet's monitor, and only the boolean result
            // is used after the lock is released.
            synchronized (xmppPacket) {
                stale = xmppPacket.lastPongTime < pingTime;
            }
            // No pong arrived after this ping was sent.
            if (stale) {
                com.xiaomi.push.service.N0.b(xmppPacket.service).c().f();
                XMPushService service = xmppPacket.service;
                long currentTimeMillis = System.currentTimeMillis();
                ConnectStatsRecorder.getInstance(service).schedule(new NetChangeTask(currentTimeMillis, 1, service), 0);
                xmppPacket.service.a(22, null);
            }
        }
    }
}
