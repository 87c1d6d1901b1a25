/*
 * Plain stand-in for the service connection of the Xiaomi push (MiPush) client's OAID providers,
 * which no registry serves. Only the members the callers use, written from them. Kind 2 (OPPO)
 * reads the id through ad.async.SwitchTask kind 5; kind 1 (Huawei) reads no id: the connection is
 * closed at once and waiters are released with no value.
 */
package oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ad.async.SwitchTask;
import app.netstats.OaidClient;
import app.netstats.PushUtils;

/**
 * The connection an OaidClient binds a vendor id service with.
 */
public class OaidServiceConnection implements ServiceConnection {
    public final OaidClient client;
    public final int kind;

    public OaidServiceConnection(OaidClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (kind == 2) {
            // the binder call must not run on the main thread
            PushUtils.execute(new SwitchTask(5, this, binder), "OaidConnection");
            return;
        }
        finish();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        finish();
    }

    /** Unbinds, marks the client done and wakes threads waiting for the id. */
    private void finish() {
        try {
            client.context.unbindService(this);
        } catch (Exception ignored) {
            // already unbound
        }
        client.state = 2;
        synchronized (client.lock) {
            client.lock.notifyAll();
        }
    }
}
