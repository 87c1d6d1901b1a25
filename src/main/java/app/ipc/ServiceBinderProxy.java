/*
 * Client-side Binder proxy whose methods all follow the same steps. Each method gets a request
 * parcel from ServiceProxy, writes its arguments in a fixed order and calls transactForReply with
 * a method-specific transaction code. It then wraps the reply's strong binder as an IObjectWrapper
 * and recycles the reply. The write order must match the order in which the remote side reads the
 * arguments.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import ipc.proxy.ServiceProxy;

public final class ServiceBinderProxy extends ServiceProxy {
    public final IObjectWrapper getSession(IObjectWrapper callback, String packageName, int uid) throws RemoteException {
        // Writes the callback, then packageName, then uid, and transacts with code 2.
        Parcel parcel = newRequestParcel();
        parcel.writeStrongInterface(callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        Parcel reply = transactForReply(parcel, 2);
        // The binder is read before recycle, because a recycled parcel must not be read again.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Same call as getSession, plus a second callback written last, sent with code 8.
     */
    public final IObjectWrapper getSessionWithCallback(IObjectWrapper callback, String packageName, int uid, IObjectWrapper callback2) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeStrongInterface(callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        parcel.writeStrongInterface(callback2);
        Parcel reply = transactForReply(parcel, 8);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Same arguments and order as getSession; only the code (4) differs, so the remote side tells
     * the two apart by code.
     */
    public final IObjectWrapper getSessionByKey(IObjectWrapper callback, String packageName, int uid) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeStrongInterface(callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        Parcel reply = transactForReply(parcel, 4);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper getSessionWithFlag(IObjectWrapper callback, String packageName, boolean flag, long value) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeStrongInterface(callback);
        parcel.writeString(packageName);
        // The boolean is sent as the int 1 or 0, followed by the long value, with code 7.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        Parcel reply = transactForReply(parcel, 7);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Passes the binder and the other two arguments straight to ServiceProxy, which supplies
     * newRequestParcel and transactForReply.
     */
    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
