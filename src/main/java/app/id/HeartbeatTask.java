/*
 * Runs one of four WebSocketManager jobs chosen by type: 0 heartbeat, 1 expiry sweep, 2 retry
 * check, any other value the delayed reconnect. The manager schedules types 0, 1 and 3 on its
 * scheduler and posts type 2 through a Handler.
 */
package app.id;

import com.google.gson.JsonObject;

public final class HeartbeatTask implements java.lang.Runnable {
    public final int type;
    public final WebSocketManager manager;

    public HeartbeatTask(final WebSocketManager manager, final int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final WebSocketManager mgr = manager;
                // 前一个心跳包没收回
                if (mgr.awaitingPong) {
                    // No text message arrived since the previous heartbeat, so the socket is
                    // rebuilt with the stored token.
                    mgr.connect();
                } else {
                    // 心跳包
                    mgr.awaitingPong = true;
                    final JsonObject heartbeat = new JsonObject();
                    heartbeat.addProperty("action", "HEARTBEAT");
                    heartbeat.addProperty("reqId", 0);//不需要response

                    // Online-only, so it is skipped outside state 3; with no callback it is never
                    // queued.
                    mgr.send(heartbeat, null, true);
                }

                break;
            case 1:
                manager.expirePendingRequests();
                break;
            case 2:
                manager.reconnectIfPending();
                break;
            default:
                final WebSocketManager m = manager;
                // Cleared first so a failure during this attempt can schedule another one.
                m.reconnectScheduled.set(false);
                if (m.state.get() == 1 || m.state.get() == 3) {
                    return;
                }
                // 更新状态为 连接中
                if (!m.state.compareAndSet(4, 1) &&
                        !m.state.compareAndSet(0, 1)) {
                    // Only state 0 or 4 moves to 1 and goes on; states 2, 5 and 6 end here.
                    return;
                }

                // 只重连当前的实例
                if (WebSocketManager.instance == null || !WebSocketManager.instance.equals(m)) {
                    return;
                }

                // 等待回应超时
                m.expirePendingRequests();

                // Requests older than timeoutMs get -999 first; younger ones stay queued to be
                // resent after CONNECT succeeds.
                m.connect();
                break;
        }
    }
}
