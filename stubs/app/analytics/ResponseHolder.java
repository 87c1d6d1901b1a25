/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (app.chat.BindingCallback.provide) use, written
 * from them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import vip.CallbackDispatcher;

/** An event's error part: the error code the builder holds in its data. */
public final class ResponseHolder {
    public final ErrorModel errorCode;

    public ResponseHolder(CallbackDispatcher builder) {
        this.errorCode = (ErrorModel) builder.data;
    }

    @Override
    public String toString() {
        return "errorCode=" + errorCode;
    }
}
