package app.parcel;

import android.os.IBinder;

import ipc.proxy.BaseBinderProxy;

/**
 * Adds no behavior of its own beyond BaseBinderProxy.
 */
public final class BinderProxy extends BaseBinderProxy {
    public BinderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
