/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (app.chat.BindingCallback.provide) use, written
 * from them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

/** The error code an event reports. */
public final class ErrorModel {
    public final int code;

    public ErrorModel(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ErrorModel{code=" + code + "}";
    }
}
