/*
 * Stand-in for part of the Xiaomi push client, merged into the app but part of a push service
 * that is not rebuilt here. Only the members the app calls, written from its callers. No push
 * connection is made on this device.
 */
package app.netstats;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import app.logging.Logger2;

/**
 * Tracks the app's activities for the push client's session: how many are started and which was
 * resumed last, under the session token.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Context context;
    /** Session token (registration time in whole seconds). */
    public String token;
    public final AtomicInteger started = new AtomicInteger();
    public volatile String lastResumed;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastResumed = activity.getClass().getName();
        Logger2.debug("ActivityCallbacks", "session " + token + " resumed " + lastResumed);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started.decrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
