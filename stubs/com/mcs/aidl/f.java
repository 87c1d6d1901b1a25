/*
 * Stand-in for the OPPO/HeyTap MCS service interface (com.mcs.aidl), which no registry serves.
 * Only the members the app calls, written from its callers: a client proxy that hands extras to a
 * bound MCS service over Binder. No MCS service exists on this device, so it is never bound.
 */
package com.mcs.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The MCS service interface (com.mcs.aidl.IMcsSdkService).
 */
public interface f extends IInterface {
    void c(Bundle extras) throws RemoteException;
}
