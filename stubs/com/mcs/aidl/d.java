/*
 * Stand-in for the OPPO/HeyTap MCS service interface (com.mcs.aidl), which no registry serves.
 * Only the members the app calls, written from its callers: a client proxy that hands extras to a
 * bound MCS service over Binder. No MCS service exists on this device, so it is never bound.
 */
package com.mcs.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client proxy of the MCS interface over the service binder d.
 */
public class d implements f {
    public IBinder d;

    @Override
    public IBinder asBinder() {
        return d;
    }

    @Override
    public void c(Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
            data.writeBundle(extras);
            d.transact(e.d, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
