/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor), merged
 * into the app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import com.xiaomi.push.service.XMPushService;

/**
 * Records a connection event of the push service: kind 0 a reconnection, 1 a timed check.
 */
public class NetChangeTask implements Runnable {
    public final long time;
    public final int kind;
    public final XMPushService service;

    public NetChangeTask(long time, int kind, XMPushService service) {
        this.time = time;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        ConnectStatsRecorder recorder = ConnectStatsRecorder.getInstance(service);
        recorder.record(kind == 0 ? "service_reconnected" : "service_timed_check");
        ConnectStatsRecorder.setLastTime(recorder, service, time);
    }
}
