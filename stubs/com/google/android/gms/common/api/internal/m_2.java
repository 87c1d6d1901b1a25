/*
 * Plain stand-in for an internal part of Google Play services' client library (one API's
 * connection, shrinker-named). Only the member the app calls, written from its caller
 * (ApiSession.handleConnectionResult). Play services are not connected here: the connection only
 * keeps the last result it was told of.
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
}
