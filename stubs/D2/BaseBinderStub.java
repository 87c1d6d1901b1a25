/*
 * Plain stand-in for the Google Play services client library's base of its binder stubs
 * (shrinker-named; the served library keeps its own under a non-public name). It receives the
 * transactions of one interface and hands each to dispatchTransaction.
 */
package D2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderStub extends Binder implements IInterface {
    /** Codes above this one are left to Binder (interface queries, dumps). */
    public final int lastCode;

    public BaseBinderStub(String descriptor, int lastCode) {
        this.lastCode = lastCode;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call of the interface; false when the code is not known. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > lastCode) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }
}
