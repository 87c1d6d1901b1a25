/*
 * Stand-in for the liquid (download) service client of the OPPO/HeyTap push SDK (mcssdk), which
 * no registry serves. Only the members the app's liquid.* classes use, written from them. No
 * HeyTap liquid service runs here, so no binding ever delivers a binder.
 */
package liquidapi;

import android.os.IBinder;

/** Reaches a liquid service in another process through its binder, which the caller sets. */
public final class LiquidApiProxy implements LiquidApi {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
