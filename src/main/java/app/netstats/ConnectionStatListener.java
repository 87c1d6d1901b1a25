/*
 * Listens for connection events and turns reconnections and disconnections into statistics tasks,
 * while connect and connect-error events record nothing. The type field, fixed by the constructor,
 * picks the mode. Mode 0 (the Context constructor) works through ConnectStatState and submits
 * tasks with PushUtils.execute. Any other mode treats the context as the push service, checks
 * StreamBase.isWhitelisted, and schedules tasks on that service's ConnectStatsRecorder. A
 * reconnection stores the current network type so that a later disconnection can report it as the
 * previous type next to the current one.
 */
package app.netstats;

import android.content.Context;

import com.xiaomi.push.service.XMPushService;

import java.util.List;

import app.logging.Logger2;

public final class ConnectionStatListener implements ConnectionListener {
    public Context context;

    private final void ignoreConnected(ServiceConfigHandler connection) {
    }

    private final void ignoreConnectError(ServiceConfigHandler connection, Exception e) {
    }

    private final void ignoreReconnection(ServiceConfigHandler connection) {
    }

    private final void ignoreDisconnection(ServiceConfigHandler connection, Exception e) {
    }

    public final int type;

    public ConnectionStatListener() {
        this.type = 1;
    }

    public ConnectionStatListener(Context context) {
        this.type = 0;
        // Keeps the application context, which outlives whatever component passed the context in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void onConnectError(ServiceConfigHandler connection, Exception e) {
    }

    @Override
    public final void onConnected(ServiceConfigHandler connection) {
    }

    @Override
    public final void onReconnection(ServiceConfigHandler connection) {
        switch (this.type) {
            case 0:
                Context appContext = this.context;
                if (appContext != null) {
                    ConnectStatState state0 = ConnectStatState.getInstance(appContext);
                    Context context = state0.context;

                    // Any Throwable from the network checks or from submitting the task is logged
                    // and swallowed, so a failed statistic never propagates into the connection
                    // callback.
                    try {
                        // Nothing is recorded while the device is offline.
                        if (ConnectStatState.isOnline(context)) {
                            long timeMillis = System.currentTimeMillis();
                            // Stores the type in the shared state, where onDisconnection later
                            // reads it as lastNetType.
                            int netType = state0.netType = ConnectStatState.getNetType();
                            ConnectStatsRecorder recorder = ConnectStatsHolder.recorder;
                            if (context == null) {
                                Logger2.logTagged("ConnectStatMonitor", "on reconnection context is null");
                            } else {
                                PushUtils.execute(new ConnectedStatsTask(recorder, context, timeMillis, netType), "ConnectStatMonitor");
                            }
                        }
                    } catch (Throwable th) {
                        Logger2.logTaggedError("ConnectStatsHelper", "onReconnection occurred error: " + th.getMessage());
                    }
                }
                return;
            default:
                XMPushService service = (XMPushService) this.context;
                // Events from services outside the sampled set and the two listed packages are
                // dropped.
                if (!StreamBase.isWhitelisted(service)) {
                    List entries = SamplingHelper.entries;
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Refreshes the static network type, and netId through setNetId, so the next
                    // disconnection reports this type as the previous network.
                    StreamBase.netType = StreamBase.getNetType();
                    ConnectStatsRecorder recorder = ConnectStatsRecorder.getInstance(service);
                    recorder.schedule(new NetChangeTask(currentTimeMillis, 0, service), 0);
                    List entries = SamplingHelper.entries;
                }
                return;
        }
    }

    @Override
    public final void onDisconnection(ServiceConfigHandler connection, int code, Exception e) {
        switch (this.type) {
            case 0:
                Context appContext = this.context;
                if (appContext != null) {
                    ConnectStatState state0 = ConnectStatState.getInstance(appContext);
                    Context context = state0.context;

                    try {
                        if (ConnectStatState.isOnline(context)) {
                            long timeMillis = System.currentTimeMillis();
                            int netType = ConnectStatState.getNetType();
                            ConnectStatsRecorder recorder = ConnectStatsHolder.recorder;
                            // The type stored by the latest onReconnection in this mode. This
                            // method reads it but never updates it.
                            int lastNetType = state0.netType;
                            if (context == null) {
                                Logger2.logTagged("ConnectStatMonitor", "on disconnection context is null");
                            } else {
                                PushUtils.execute(new DisconnectedStatsTask(recorder, context, timeMillis, code, netType, lastNetType), "ConnectStatMonitor");
                            }
                        }
                    } catch (Throwable th) {
                        Logger2.logTaggedError("ConnectStatsHelper", "onDisconnection occurred error: " + th.getMessage());
                    }
                }
                return;
            default:
                XMPushService service = (XMPushService) this.context;
                // Requires the connection to be an XmppPacket; its name is passed to the task.
                String str = ((XmppPacket) connection).name;
                if (!StreamBase.isWhitelisted(service)) {
                    List entries = SamplingHelper.entries;
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    int netType = StreamBase.getNetType();
                    boolean available = NetworkStatusUtils.isAvailable();
                    long networkValue = NetworkInfoUtils.readValue();
                    int serviceValue = com.xiaomi.push.service.N0.b(service).a();
                    String netId;
                    // netId is written by the static synchronized setNetId, so it is read under
                    // the same class lock.
                    synchronized (StreamBase.class) {
                        netId = StreamBase.netId;
                    }
                    // getNetType above returns the new type without storing it, so this still
                    // holds the value saved at the last reconnection.
                    int lastNetType = StreamBase.netType;
                    ConnectStatsRecorder recorder = ConnectStatsRecorder.getInstance(service);
                    recorder.schedule(new SetNetTask(service, str, available, currentTimeMillis, code, networkValue, serviceValue, netType, netId, lastNetType), 0);
                    List entries = SamplingHelper.entries;
                }
                return;
        }
    }
}
