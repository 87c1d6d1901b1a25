/*
 * Plain stand-in for an internal part of Google Play services' client library (the API manager,
 * shrinker-named; the served play-services-base keeps its own under other, non-public names).
 * Only the members the app calls, written from its callers (ApiSession, ad.async.MultiTask).
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one connection per API key and the handler that connection reports are posted to.
 */
public class c {
    /** The handler connection reports are posted to. */
    public final Handler s;
    /** API key to its connection. */
    public final Map<a_2, m_2> p = new ConcurrentHashMap<>();

    public c(Looper looper) {
        this.s = new Handler(looper);
    }
}
