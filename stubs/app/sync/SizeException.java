/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.sync;

/**
 * Wraps a failure thrown by a size listener.
 */
public class SizeException extends RuntimeException {
    public SizeException(Throwable cause) {
        super(cause);
    }
}
