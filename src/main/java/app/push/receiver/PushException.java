/*
 * Checked exception that carries a message together with the throwable that caused it.
 */
package app.push.receiver;

public final class PushException extends Exception {
    public PushException(String message, Throwable cause) {
        super(message, cause);
    }
}
