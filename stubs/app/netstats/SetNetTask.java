/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor), merged
 * into the app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import com.xiaomi.push.service.XMPushService;

/**
 * Records a disconnection of the push service with the state of the network at that moment.
 */
public class SetNetTask implements Runnable {
    public final XMPushService service;
    public final String host;
    public final boolean available;
    public final long time;
    public final int code;
    public final long networkValue;
    public final int serviceValue;
    public final int netType;
    public final String netId;
    public final int lastNetType;

    public SetNetTask(XMPushService service, String host, boolean available, long time, int code, long networkValue, int serviceValue, int netType, String netId, int lastNetType) {
        this.service = service;
        this.host = host;
        this.available = available;
        this.time = time;
        this.code = code;
        this.networkValue = networkValue;
        this.serviceValue = serviceValue;
        this.netType = netType;
        this.netId = netId;
        this.lastNetType = lastNetType;
    }

    @Override
    public void run() {
        ConnectStatsRecorder recorder = ConnectStatsRecorder.getInstance(service);
        recorder.record("service_disconnected_" + code + (available ? "_online" : "_offline"));
        ConnectStatsRecorder.setLastTime(recorder, service, time);
    }
}
