/*
 * Checked exception that can carry a message, a wrapped cause, or neither; each constructor passes
 * straight to Exception.
 */
package app.barcode.hint;

public final class WriterException extends Exception {
    public WriterException(String str) {
        super(str);
    }

    public WriterException() {
    }

    public WriterException(Throwable th) {
        super(th);
    }
}
