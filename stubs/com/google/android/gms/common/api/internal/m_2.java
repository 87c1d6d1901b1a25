/*
 * Plain stand-in for an internal part of Google Play services' client library (one API's
 * connection, shrinker-named). Only the members the app calls, written from its callers
 * (ApiSession.handleConnectionResult, ad.async.MultiTask). Play services are not connected here:
 * the connection only keeps the last result and failure it was told of.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * One API's connection.
 */
public class m_2 {
    /** The last connection result handed in, or null before any. */
    public ConnectionResult lastResult;

    /**
     * Takes a connection result reported for this API.
     */
    public void n(ConnectionResult result) {
        this.lastResult = result;
    }

    /** The exception that came with the last failed result, or null. */
    public Exception lastError;

    /**
     * Takes a failed connection result and the exception that caused it, if any.
     */
    public void m(ConnectionResult result, Exception error) {
        this.lastResult = result;
        this.lastError = error;
    }

    /** The API's client. */
    public Object e;

    /**
     * Takes a connection that came up: the last result becomes success and any failure is
     * cleared.
     */
    public void f() {
        this.lastResult = new ConnectionResult(ConnectionResult.SUCCESS);
        this.lastError = null;
    }

    /**
     * Takes a failed connection result that came without an exception.
     */
    public void s(ConnectionResult result) {
        m(result, null);
    }
}
