/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The two handlers of the config components: one background thread that runs loads and requests in
 * the order posted, and the main thread that callbacks are delivered on.
 */
public class Executors2 {

    public final String name;
    public HandlerThread workThread;
    public Handler workHandler;
    public Handler callbackHandler;

    public Executors2(String name) {
        this.name = name;
    }

    /**
     * Starts the work thread on first use.
     */
    public synchronized Handler getWorkHandler() {
        if (workHandler == null) {
            workThread = new HandlerThread(name);
            workThread.start();
            workHandler = new Handler(workThread.getLooper());
        }
        return workHandler;
    }

    public synchronized Handler getCallbackHandler() {
        if (callbackHandler == null) {
            callbackHandler = new Handler(Looper.getMainLooper());
        }
        return callbackHandler;
    }
}
