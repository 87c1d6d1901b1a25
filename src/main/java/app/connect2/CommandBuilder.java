package app.connect2;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The outcome of a client's attempt to bind to its service, as the service sent it: a status code
 * and, on failure, a bundle that may carry the pending intent that resolves it. deliver hands it on
 * once; subclasses say where a connection and a failure are reported.
 */
public abstract class CommandBuilder {
    public final BaseGmsClient client;
    public final int statusCode;
    public final Bundle resolution;

    protected CommandBuilder(BaseGmsClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    /** Reports a failed bind. */
    public abstract void notifyStatus(ConnectionResult result);

    /** Reports a successful bind; false when the connection could not be used after all. */
    public abstract boolean notifyConnected();

    /**
     * A success code is reported as a connection; when that is refused the client is disconnected
     * and an internal error is reported. Any other code disconnects the client and is reported
     * with the resolution's pending intent, if the service sent one.
     */
    public final void deliver() {
        if (statusCode == ConnectionResult.SUCCESS) {
            if (!notifyConnected()) {
                client.disconnect();
                notifyStatus(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
            }
            return;
        }
        client.disconnect();
        PendingIntent intent = resolution != null
                ? (PendingIntent) resolution.getParcelable(BaseGmsClient.KEY_PENDING_INTENT) : null;
        notifyStatus(new ConnectionResult(statusCode, intent));
    }
}
