package app.netstats;

import java.net.Socket;

import app.logging.Logger2;

/**
 * Runs on the keep-alive handler after the push socket connected: tells the current keep-alive
 * state (when it is the idle state) about the new socket.
 */
public final class SocketUpdateTask implements Runnable {
    public final Defaults defaults;
    public final Socket socket;
    public final int code;

    public SocketUpdateTask(Defaults defaults, Socket socket, int code) {
        this.defaults = defaults;
        this.socket = socket;
        this.code = code;
    }

    @Override
    public void run() {
        Logger2.debug("HwKaMgr", "[socket] handle socket update, " + defaults.localAddressRef.get() + ":" + defaults.localPortRef.get()
                + " -> " + defaults.remoteAddressRef.get() + ":" + defaults.remotePortRef.get());
        Object current = defaults.current.get();
        if (current instanceof IdleKeepAliveManager && !socket.isClosed()) {
            ((IdleKeepAliveManager) current).dispatch(new IdleTriggerMessage(code), "socketConnected");
        }
    }
}
