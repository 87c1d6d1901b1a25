/*
 * Implements the a() callback by asking the held push service's ConnectStatsRecorder to schedule a
 * new NetChangeTask, passing 0 as the scheduling argument.
 */
package app.netstats;

import com.xiaomi.push.service.XMPushService;

public final class TimedTaskDispatcher implements com.xiaomi.push.service.u_2 {
    public final XMPushService service;

    public TimedTaskDispatcher(XMPushService xMPushService) {
        this.service = xMPushService;
    }

    @Override
    public final void a() {
        XMPushService xMPushService = this.service;
        // The timestamp is read on each call, so every invocation schedules a fresh task.
        ConnectStatsRecorder.getInstance(xMPushService).schedule(new NetChangeTask(System.currentTimeMillis(), 1, xMPushService), 0);
    }
}
