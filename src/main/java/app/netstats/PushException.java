/*
 * A checked exception built either from a message or from a wrapped cause.
 */
package app.netstats;

public class PushException extends Exception {
    public PushException(String str) {
        super(str);
    }

    public PushException(Throwable th) {
        super(th);
    }
}
