package telemetry;

import android.os.IBinder;

import ipc.proxy.ServiceProxy;

/**
 * Binder proxy of Play services' IClientTelemetryService. Transaction 1 logs one telemetry
 * record, one-way.
 */
public final class TelemetryService extends ServiceProxy {

    public TelemetryService(IBinder remote, String descriptor, int variant) {
        super(remote, descriptor, variant);
    }
}
