/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

/** Which barcode model ran: the bundled (thick) or the downloaded (thin) one. */
public enum ModelType {
    TYPE_THIN,
    TYPE_THICK
}
