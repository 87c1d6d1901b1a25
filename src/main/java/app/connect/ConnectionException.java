package app.connect;

import com.google.android.gms.common.api.Status;

public class ConnectionException extends Exception {
    public final Status status;

    public ConnectionException(Status status) {
        // Message is the status code, a colon and space, then the status message, or nothing when it is null.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
