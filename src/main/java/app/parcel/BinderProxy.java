package app.parcel;

import android.os.IBinder;

import ipc.proxy.ServiceProxy;

/**
 * Adds no behavior of its own beyond ServiceProxy.
 */
public final class BinderProxy extends ServiceProxy {
    public BinderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
