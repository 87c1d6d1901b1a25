/*
 * Runs one-time setup when the class first loads. It builds a monitor object, and if the switch's
 * connection manager reports an enabled state, it registers a listener, queues a task, starts the
 * shared defaults and pushes the current network state. The sound manager is then enabled to match
 * that state. Any failure is logged and swallowed, and the monitor is stored either way.
 */
package app.netstats;

import java.util.concurrent.CopyOnWriteArraySet;

import util.CookieJoiner;
import app.network2.NetworkMonitorHooks;
import app.reactive.ConnectionManager;
import app.util3.SoundManager;

public abstract class KaManagerInit {
    public static final NetworkMonitorHooks manager;

    static {
        NetworkMonitorHooks networkMonitorHooks = new NetworkMonitorHooks(2);
        try {
            ConnectionManager connectionManager = KaSwitch.manager;
            boolean booleanValue = (Boolean) connectionManager.state;
            if (booleanValue) {
                Placeholder placeholder = new Placeholder();
                ((CopyOnWriteArraySet) connectionManager.listeners).add(placeholder);
                com.xiaomi.push.service.V_2.c(IoUtils.context).j(new KaTask(146));
                SharedDefaults.instance.start();
                NetworkMonitorHooks.onNetworkChanged(NetworkStatusUtils.currentState());
            }
            StatsHolder.stats.getClass();
            SoundManager.setEnabled(booleanValue);
        } catch (Throwable th) {
            CookieJoiner.logError("[init]  exception occurred when HwKaManager init, exception: ", "HwKaMgr", th);
        }
        manager = networkMonitorHooks;
    }
}
