/*
 * Binder proxy with two methods that write identical argument lists (callback, packageName, uid,
 * callback2) and differ only by transaction code. Each method reads one strong binder from the
 * reply as an IObjectWrapper and recycles the reply before returning.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import ipc.proxy.ServiceProxy;

public final class ServiceBinderProxyWithCallback extends ServiceProxy {
    public final IObjectWrapper getSessionForUser(IObjectWrapper callback, String packageName, int uid, IObjectWrapper callback2) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeStrongInterface(callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        parcel.writeStrongInterface(callback2);
        Parcel reply = transactForReply(parcel, 2);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper getSessionWithCallbackAlt(IObjectWrapper callback, String packageName, int uid, IObjectWrapper callback2) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeStrongInterface(callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        parcel.writeStrongInterface(callback2);
        // Only the code (3 instead of 2) separates this call from getSessionForUser.
        Parcel reply = transactForReply(parcel, 3);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public ServiceBinderProxyWithCallback(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
