/*
 * Carries one of two deferred actions, chosen by the constructor used. The splash-holder
 * constructor sets kind 0, which passes the activity, code and flag to the holder and then samples
 * a write of this class's name. The Defaults constructor sets kind 1, which forwards a socket
 * close to the listener and updates connection statistics. Fields are typed as Object so both uses
 * share one class, and run casts them back according to kind.
 */
package ad.async;

import app.netstats.Defaults;
import app.netstats.NetworkStatusUtils;
import app.netstats.PushDefaults;
import app.netstats.SocketListener;
import app.util3.LocationClient;
import util.CookieJoiner;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicLong;

public final class SocketCloseTask implements Runnable {
    /**
     * Set only by the constructors, to 0 or 1; it decides how target and payload are cast in run.
     */
    public final int kind;
    /**
     * Holds a SplashAdHolder for kind 0 and a Defaults for kind 1.
     */
    public final Object target;
    public final int code;
    /**
     * Holds an Activity for kind 0 and an Exception for kind 1.
     */
    public final Object payload;
    public final boolean flag;

    public SocketCloseTask(SplashAdHolder target, Activity payload, int code, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void run() {
        LocationClient client;
        switch (this.kind) {
            case 0: {
                SplashAdHolder target = (SplashAdHolder) this.target;
                int code = this.code;
                boolean flag = this.flag;
                Activity payload = (Activity) this.payload;
                target.handleResult(payload, code, flag);
                // The activity also serves as the Context for the sampled save, which happens only
                // after handleResult returns.
                AsyncUtil.saveSampled(SocketCloseTask.class.getName(), payload);
                return;
            }
            default:
                try {
                    ((SocketListener) ((Defaults) this.target).listener.get()).onClose(this.code, (Exception) this.payload, this.flag);
                    client = PushDefaults.defaultInstance;
                    // Report the accumulated connection times and reset them to zero
                    client.recordDuration("SOCKET_CONNECTION_TIME", (AtomicLong) client.socketConnectionTime, 0L);
                    // Mobile connection time is recorded on every close, whatever the current
                    // network type.
                    client.recordDuration("MOBILE_SOCKET_CONNECTION_TIME", (AtomicLong) client.mobileSocketConnectionTime, 0L);
                    client.increment("SOCKET_DISCONNECTION_COUNT", 1L);
                    // The total disconnection count rises on every close, but the mobile count
                    // rises only when the network is mobile at the moment of closing.
                    if (NetworkStatusUtils.isMobileNetwork()) {
                        client.increment("MOBILE_SOCKET_DISCONNECTION_COUNT", 1L);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    CookieJoiner.logError("[socket]  exception occurred when socket closed, exception: ", "HwKaMgr", e);
                    return;
                }
        }
    }

    /**
     * Selects kind 1, the socket-close path in run.
     */
    public SocketCloseTask(Defaults target, int code, Exception payload, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.code = code;
        this.payload = payload;
        this.flag = flag;
    }
}
