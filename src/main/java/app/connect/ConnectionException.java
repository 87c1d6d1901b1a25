package app.connect;

import com.google.android.gms.common.api.Status;

public class ConnectionException extends Exception {
    public final Status status;

    public ConnectionException(Status status) {
        // Message is status.d, a colon and space, then status.e, or nothing when status.e is null.
        super(status.d + ": " + (status.e == null ? "" : status.e));
        this.status = status;
    }
}
