/*
 * Stand-in for the liquid (download) service client of the OPPO/HeyTap push SDK (mcssdk), which
 * no registry serves. Only the members the app's liquid.* classes use, written from them. No
 * HeyTap liquid service runs here, so no binding ever delivers a binder.
 */
package liquid;

import android.content.Context;

import app.analytics.ErrorLog;
import liquidapi.LiquidApi;
import liquidapi.LiquidConstants;

/**
 * Holds the liquid service API while bound (LiquidServiceConnection sets and clears api) and the
 * application context and interface version settled when a binding comes up.
 */
public final class LiquidApiManager {
    public volatile LiquidApi api;
    public Context context;
    /** The interface version in use: 0 while no API is held. */
    public int apiVersion;

    public static void initApi(LiquidApiManager manager, Context context) {
        Context app = context.getApplicationContext();
        manager.context = app != null ? app : context;
        manager.apiVersion = manager.api == null ? 0 : LiquidConstants.version;
        ErrorLog.log(ErrorLog.TAG, "initApi api=" + manager.api + " version=" + manager.apiVersion);
    }
}
