/*
 * Stand-in for the liquid (download) service client of the OPPO/HeyTap push SDK (mcssdk), which
 * no registry serves. Only the members the app's liquid.* classes use, written from them. No
 * HeyTap liquid service runs here, so no binding ever delivers a binder.
 */
package liquidapi;

public final class LiquidConstants {
    /** Version of the liquid interface this client speaks. */
    public static final int version = 1;

    private LiquidConstants() {
    }
}
