/*
 * PushException subtype built from either a message or a wrapped Throwable.
 */
package app.netstats;

public final class WrapperException extends PushException {
    public WrapperException(String str) {
        super(str);
    }

    public WrapperException(Throwable th) {
        super(th);
    }
}
