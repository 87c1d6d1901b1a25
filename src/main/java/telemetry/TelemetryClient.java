package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

/**
 * Client for the shared ClientTelemetry API of Play services; each record is sent as a separate call.
 */
public final class TelemetryClient {
    public final TelemetryLoggingClient client;

    /**
     * options names the API the records are logged for, e.g. "mlkit:vision".
     */
    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        this.client = TelemetryLogging.getClient(context, options);
    }

    public final Task sendTelemetry(TelemetryData telemetryRecord) {
        // The returned Task carries the outcome of the logging call.
        return client.log(telemetryRecord);
    }
}
