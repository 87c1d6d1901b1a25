/*
 * Checked exception that can carry a separate nested Exception and shows it when printed. toString
 * appends the cause after the message. Both stack-trace printers print this trace, then a "Nested
 * Exception:" header and the cause's own trace.
 */
package app.netstats;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class NestedException extends Exception {
    /**
     * Kept apart from Throwable's own cause, so getCause does not return it and only this class's
     * printing methods show it.
     */
    public Exception cause;

    public NestedException(String str) {
        super(str);
        this.cause = null;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return super.getMessage();
    }

    @Override // java.lang.Throwable
    public final void printStackTrace() {
        printStackTrace(System.err);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String message = super.getMessage();
        // With no message, output starts directly with the cause line. With a message, the message
        // ends in ": " before the cause.
        if (message != null) {
            sb.append(message);
            sb.append(": ");
        }
        Exception exc = this.cause;
        if (exc != null) {
            sb.append("\n  -- caused by: ");
            sb.append(exc);
        }
        return sb.toString();
    }

    @Override // java.lang.Exception, java.lang.Throwable
    public final void printStackTrace(PrintStream printStream) {
        super.printStackTrace(printStream);
        Throwable th = this.cause;
        if (th != null) {
            printStream.println("Nested Exception: ");
            th.printStackTrace(printStream);
        }
    }

    /**
     * Built with no message, so getMessage returns null and toString shows only the cause part.
     */
    public NestedException(Exception exc) {
        this.cause = exc;
    }

    @Override // java.lang.Exception, java.lang.Throwable
    public final void printStackTrace(PrintWriter printWriter) {
        super.printStackTrace(printWriter);
        Throwable th = this.cause;
        if (th != null) {
            printWriter.println("Nested Exception: ");
            th.printStackTrace(printWriter);
        }
    }

    /**
     * The int is not stored, and the cause stays null.
     */
    public NestedException(String str, int i) {
        super(str);
    }
}
