/*
 * Client-side binder proxy that makes one transaction asking a remote referrer service for a
 * Bundle, then unmarshals the reply.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;


public final class InstallReferrerProxy implements IInterface, ReferrerService {
    public final IBinder binder;

    public InstallReferrerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle getInstallReferrer(Bundle b) throws RemoteException {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // The 1 marks a non-null Bundle that follows, so b must not be null or writeToParcel
        // throws.
        p.writeInt(1);
        b.writeToParcel(p, 0);
        Parcel r = Parcel.obtain();
        try {
            this.binder.transact(1, p, r, 0);
            // readException rethrows any exception the remote side wrote, before the reply body is
            // read.
            r.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply parcel is recycled here; on success it is recycled after the
            // Bundle is read. The request is recycled in finally either way.
            r.recycle();
            throw e;
        } finally {
            p.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading 0 in the reply means the service returned no Bundle, so null is returned.
        Bundle rb = r.readInt() == 0 ? (Bundle) null : creator.createFromParcel(r);
        r.recycle();
        return rb;
    }
}
