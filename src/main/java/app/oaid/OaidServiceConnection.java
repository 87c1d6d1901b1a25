package app.oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import ad.async.SwitchTask;
import app.logging.Logger2;
import app.netstats.OaidClient;
import app.netstats.PushUtils;

/**
 * Connection of an OaidClient to the device's id service. Kind 1 (HUAWEI) reads the id string
 * straight from the service; kind 2 (OPPO) reads it on a background queue through SwitchTask
 * type 5. Either way the client ends unbound in state 2 and its waiters are woken.
 */
public final class OaidServiceConnection implements ServiceConnection {
    public final OaidClient client;
    public final int kind;

    public OaidServiceConnection(OaidClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (kind == 2) {
            PushUtils.execute(new SwitchTask(5, this, service), "oaid");
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // First call of the service's interface: it answers with the id string.
            data.writeInterfaceToken(service.getInterfaceDescriptor());
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            client.oaidValue = reply.readString();
        } catch (Exception e) {
            Logger2.logThrowable(e);
        } finally {
            data.recycle();
            reply.recycle();
            release();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        release();
    }

    /** Unbinds, marks the client done and wakes the threads waiting for the id. */
    private void release() {
        try {
            client.context.unbindService(this);
        } catch (Exception ignored) {
        }
        client.state = 2;
        synchronized (client.lock) {
            client.lock.notifyAll();
        }
    }
}
