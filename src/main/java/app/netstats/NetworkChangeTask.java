package app.netstats;

import app.logging.Logger2;

/**
 * Runs on the keep-alive handler after a network change: tells the current keep-alive state
 * (when it is the idle state) that the mobile network came up or went down.
 */
public final class NetworkChangeTask implements Runnable {
    public final Defaults defaults;
    public final boolean mobileConnected;
    public final int code;

    public NetworkChangeTask(Defaults defaults, boolean mobileConnected, int code) {
        this.defaults = defaults;
        this.mobileConnected = mobileConnected;
        this.code = code;
    }

    @Override
    public void run() {
        Logger2.debug("HwKaMgr", "[network] handle network change, mobile connected:" + mobileConnected);
        Object current = defaults.current.get();
        if (current instanceof IdleKeepAliveManager) {
            ((IdleKeepAliveManager) current).dispatch(new IdleTriggerMessage(code), mobileConnected ? "mobileConnected" : "mobileDisconnected");
        }
    }
}
