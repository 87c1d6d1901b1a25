/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller (app.lottery.UiTaskRunnable's
 * default kind). No Sigmob ad is ever served, so a request only ever ends without an ad.
 */
package com.sigmob.sdk.base;

/**
 * A pending ad request; e ends it, with no ad.
 */
public class o_2 {
    public boolean finished;
    public boolean filled;

    public static void e(o_2 request) {
        request.finished = true;
        request.filled = false;
    }
}
