package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import s2.RemoteService;
import s2.RemoteServiceStub;
import ipc.proxy.ServiceProxy;
import v2.ParcelHelper;

/**
 * Client-side binder proxy. Each method writes its arguments in a fixed order and sends them under
 * a fixed transaction code. The order and the code must both match the receiving side.
 */
public final class ServiceBinderProxy extends ServiceProxy {
    public final RemoteService getSession(RemoteServiceStub callback, String packageName, int uid) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        // Code 2. The receiver reads callback, package name and uid in this order.
        Parcel reply = transactForReply(parcel, 2);
        RemoteService result = RemoteServiceStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the returned binder has been read from it.
        reply.recycle();
        return result;
    }

    /**
     * Same layout as getSession with a second callback appended last, sent under code 8.
     */
    public final RemoteService getSessionWithCallback(RemoteServiceStub callback, String packageName, int uid, RemoteServiceStub callback2) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        ParcelHelper.writeInterface(parcel, callback2);
        Parcel reply = transactForReply(parcel, 8);
        RemoteService result = RemoteServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteService getSessionByKey(RemoteServiceStub callback, String packageName, int uid) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        Parcel reply = transactForReply(parcel, 4);
        RemoteService result = RemoteServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * flag goes out as an int, 1 or 0, followed by value as a long, under code 7.
     */
    public final RemoteService getSessionWithFlag(RemoteServiceStub callback, String packageName, boolean flag, long value) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        Parcel reply = transactForReply(parcel, 7);
        RemoteService result = RemoteServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
