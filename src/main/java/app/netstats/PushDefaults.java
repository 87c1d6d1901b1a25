/*
 * Holds one shared LocationClient, built with argument 1 when this class loads.
 */
package app.netstats;

import app.util3.LocationClient;

public abstract class PushDefaults {
    public static final LocationClient defaultInstance = new LocationClient(1);
}
