/*
 * Immutable pair of a success flag and a message, both fixed at construction.
 */
package app.push.receiver;

public final class PushResult {
    public final boolean success;
    public final String message;

    public PushResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
