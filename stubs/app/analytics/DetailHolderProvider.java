/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (app.chat.BindingCallback.provide) use, written
 * from them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

/** Builds the event to log when the logger asks for it. */
public interface DetailHolderProvider {
    EventHolder provide();
}
