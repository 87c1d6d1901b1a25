/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import app.util3.LocationClient;

/** One event ready to log: its values and its kind. */
public final class EventHolder {
    public final LocationClient event;
    public final int kind;

    public EventHolder(LocationClient event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
