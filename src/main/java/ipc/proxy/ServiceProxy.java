/*
 * Base for Binder client proxies, holding the remote IBinder and the interface descriptor. A call
 * starts with newRequestParcel, which writes the interface token, and then a transact helper sends
 * it, rethrows any exception the remote side wrote into the reply, and recycles the request. The
 * helpers differ only in the reply: transactAndRecycle and transactDiscard recycle it, while the
 * two transactForReply methods return it to the caller.
 */
package ipc.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxy implements IInterface {
    public final int variant;
    public final String descriptor;
    public final IBinder remote;

    public ServiceProxy(IBinder proxy, String descriptor, int i) {
        variant = i;
        this.remote = proxy;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (variant) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;

            default:
                return remote;
        }
    }

    /**
     * Sends the request as a normal two-way call (flags 0) and waits for the reply; any failure,
     * including a checked RemoteException, is rethrown undeclared. Both parcels are recycled
     * whatever happens, so the caller must not use the request afterwards.
     */
    public void transactAndRecycle(Parcel request, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply; without
            // it, a remote failure would look like success.
            reply.readException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public Parcel transactForReplyChecked(Parcel request, int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            remote.transact(code, request, response, 0);
            response.readException();
            return response;
        } catch (RuntimeException | RemoteException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /**
     * Same as transactAndRecycle, but RemoteException is declared rather than hidden.
     */
    public void transactDiscard(Parcel request, int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            remote.transact(code, request, response, 0);
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public Parcel transactForReply(Parcel request, int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            remote.transact(code, request, response, 0);
            response.readException();
            return response;
        } catch (RuntimeException | RemoteException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /**
     * Each request begins with the interface token, so the receiving side can check the descriptor
     * before it reads any arguments.
     */
    public Parcel newRequestParcel() {
        switch (variant) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
