/*
 * Stand-in for the OPPO/HeyTap MCS service interface (com.mcs.aidl), which no registry serves.
 * Only the members the app calls, written from its callers: a client proxy that hands extras to a
 * bound MCS service over Binder. No MCS service exists on this device, so it is never bound.
 */
package com.mcs.aidl;

/**
 * Service-side base of the MCS interface; d is the transaction code of the extras call.
 */
public abstract class e {
    public static final int d = 1;
}
