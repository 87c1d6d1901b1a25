/*
 * Stand-in for the liquid (download) service client of the OPPO/HeyTap push SDK (mcssdk), which
 * no registry serves. Only the members the app's liquid.* classes use, written from them. No
 * HeyTap liquid service runs here, so no binding ever delivers a binder.
 */
package liquidapi;

import android.os.IInterface;

/** The liquid service's interface, as found in this process or reached through a binder. */
public interface LiquidApi extends IInterface {
}
