/*
 * Stand-in for a shrinker-named task class of the Sigmob common SDK (com.czhj), which no registry
 * serves. Written from its one caller: MainActivity hands it (kind 2) to DeferredTaskRunner, so the
 * SDK's deferred start-up runs once the main screen is up. No ad is ever served here, so the task
 * only records that the start was asked for.
 */
package com.czhj.sdk.common;

import android.util.Log;

public final class b_2 implements Runnable {

    /** Set once the deferred start-up has run (kind 2). */
    public static volatile boolean startRequested;

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            startRequested = true;
        }
        Log.d("SigmobStandIn", "deferred task " + kind + ": no ad SDK present, nothing is loaded");
    }
}
