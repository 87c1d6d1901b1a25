/*
 * Plain stand-in for an internal part of Google Play services' client library (the sign-in
 * callbacks of one client, shrinker-named). Only the members the app calls, written from its
 * callers (app.parcel.ServiceStub, app.dispatch.DispatchRunnable). Play services are not
 * connected here: results reach the connection n, which keeps them.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.IBinder;

import app.parcel.ServiceStub;

/**
 * Sign-in callbacks: binder results are posted on handler f; failures go to connection n.
 */
public class v_2 extends ServiceStub {
    /** Handler results are posted on. */
    public final Handler f;
    /** The connection told of the results. */
    public m_2 n;

    public v_2(Handler handler, m_2 connection) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", IBinder.LAST_CALL_TRANSACTION);
        this.f = handler;
        this.n = connection;
    }
}
