/*
 * Network callback whose reactions depend on a kind number and a target object set at
 * construction. Kind 0 tracks validation on a shared connection-state object and, on each change,
 * hands a validated or lost event to the stats recorder as a background task, recording the loss
 * time first. Kind 1 posts a network event to the main handler when a network becomes available.
 * On loss, every kind other than 0 posts the matching false event to the main handler.
 */
package app.netstats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicLong;

import app.connectstats.ConnectStatsTask;
import app.logging.Logger2;
import app.os.MainHandlerProvider;
import app.netevents.LostEventTask;
import app.push.receiver.NetworkEventTask;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    /**
     * For kind 0 this must be a ConnectStatState2, or the callbacks throw ClassCastException. The
     * other kinds never read it.
     */
    public final Object target;

    public NetworkStateCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                MainHandlerProvider.getHandler().post(new NetworkEventTask(this, 2, true));
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                super.onCapabilitiesChanged(network, networkCapabilities);
                ConnectStatState2 connectStatState2 = (ConnectStatState2) this.target;
                Context context = connectStatState2.context;
                // Validation is read from a global status helper, not from the capabilities passed
                // in.
                boolean validated = NetworkStatusUtils.isValidated();
                // compareAndSet(!v, v) succeeds only when the stored flag differs from the new
                // reading, so repeated callbacks in the same state do nothing. Example: if the
                // stored flag is false and the reading is true, it swaps to true and reports
                // validated. A second true reading finds true, not false, and returns.
                if (connectStatState2.validated.compareAndSet(!validated, validated)) {
                    if (validated) {
                        ConnectStatsRecorder connectStatsRecorder = ConnectStatsHolder.recorder;
                        Context context2 = connectStatState2.context;
                        connectStatsRecorder.getClass();
                        // A null context drops the event with a warning. The flag has already
                        // flipped, so that change is not reported again.
                        if (context2 == null) {
                            Logger2.warn("ConnectStatMonitor", "on network validated context is null");
                            return;
                        } else {
                            PushUtils.runTask(new ConnectStatsTask(4, connectStatsRecorder, context2), "ConnectStatMonitor");
                            return;
                        }
                    } else {
                        ConnectStatsRecorder connectStatsRecorder2 = ConnectStatsHolder.recorder;
                        Context context3 = connectStatState2.context;
                        connectStatsRecorder2.getClass();
                        if (context3 == null) {
                            Logger2.warn("ConnectStatMonitor", "on network lost context is null");
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        ((AtomicLong) connectStatsRecorder2.lastLostTime).set(currentTimeMillis);
                        PushUtils.runTask(new LostEventTask(connectStatsRecorder2, context3, currentTimeMillis), "ConnectStatMonitor");
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                super.onLost(network);
                ConnectStatState2 connectStatState2 = (ConnectStatState2) this.target;
                // getAndSet(false) reports a loss only if the flag was true. A loss while already
                // unvalidated, or a second onLost, returns without an event, and the flag ends
                // false either way.
                if (!connectStatState2.validated.getAndSet(false)) {
                    return;
                }
                ConnectStatsRecorder connectStatsRecorder = ConnectStatsHolder.recorder;
                Context context = connectStatState2.context;
                connectStatsRecorder.getClass();
                if (context == null) {
                    Logger2.warn("ConnectStatMonitor", "on network lost context is null");
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                ((AtomicLong) connectStatsRecorder.lastLostTime).set(currentTimeMillis);
                PushUtils.runTask(new LostEventTask(connectStatsRecorder, context, currentTimeMillis), "ConnectStatMonitor");
                return;
            default:
                // Kinds other than 0 post the event with false, the counterpart of the true posted
                // from onAvailable for kind 1.
                MainHandlerProvider.getHandler().post(new NetworkEventTask(this, 2, false));
                return;
        }
    }
}
