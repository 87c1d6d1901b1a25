package app.host;

import android.content.Context;

/**
 * The side that binds the MCS push SDK service: keeps the Context the service was bound from, so
 * the connection unbinds from that same Context once the extras are delivered.
 */
public final class ServiceHost {
    public final Context context;

    public ServiceHost(Context context) {
        this.context = context;
    }
}
