/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.result;

/**
 * Told once when a result holder gets its value.
 */
public interface ResultCallback {
    void onResult(Object value);
}
