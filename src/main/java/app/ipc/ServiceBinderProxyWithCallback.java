package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import s2.RemoteService;
import s2.RemoteServiceStub;
import ipc.proxy.ServiceProxy;
import v2.ParcelHelper;

/**
 * Both methods write the same layout: callback, package, uid, second callback. Only the
 * transaction code differs, 2 versus 3.
 */
public final class ServiceBinderProxyWithCallback extends ServiceProxy {
    public final RemoteService getSessionForUser(RemoteServiceStub callback, String packageName, int uid, RemoteServiceStub callback2) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        ParcelHelper.writeInterface(parcel, callback2);
        // This proxy is built from its own binder and name, so code 2 here is a separate call from
        // code 2 in ServiceBinderProxy.
        Parcel reply = transactForReply(parcel, 2);
        RemoteService result = RemoteServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteService getSessionWithCallbackAlt(RemoteServiceStub callback, String packageName, int uid, RemoteServiceStub callback2) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeInt(uid);
        ParcelHelper.writeInterface(parcel, callback2);
        Parcel reply = transactForReply(parcel, 3);
        RemoteService result = RemoteServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public ServiceBinderProxyWithCallback(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
