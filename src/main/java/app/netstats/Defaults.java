package app.netstats;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.logging.Logger2;

/**
 * State of the keep-alive manager (HwKaMgr): the socket of the push connection, the mobile
 * network state and the worker handler the updates run on.
 */
public final class Defaults {
    /** Worker handler; null until start(), and nothing is recorded before that. */
    public volatile Handler handler;
    public final AtomicBoolean socketConnected = new AtomicBoolean(false);
    public final AtomicReference<String> localAddressRef = new AtomicReference<>();
    public final AtomicInteger localPortRef = new AtomicInteger();
    public final AtomicReference<String> remoteAddressRef = new AtomicReference<>();
    public final AtomicInteger remotePortRef = new AtomicInteger();
    /** Time of the last network change. */
    public final AtomicLong lastChangeTime = new AtomicLong();
    public final AtomicBoolean mobileConnected = new AtomicBoolean(false);
    /** The current keep-alive state object. */
    public final AtomicReference<Object> current = new AtomicReference<>();
    /** Listener told when the socket closes. */
    public final AtomicReference<Object> listener = new AtomicReference<>();

    /** Starts the worker thread once. */
    public synchronized void start() {
        if (handler != null) {
            return;
        }
        HandlerThread thread = new HandlerThread("HwKaMgr");
        thread.start();
        handler = new Handler(thread.getLooper());
        Logger2.debug("HwKaMgr", "[init] keep alive manager started");
    }
}
