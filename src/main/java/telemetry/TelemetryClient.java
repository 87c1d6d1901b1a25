package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.tasks.Task;

import app.config.DataHolder;
import app.connect.ApiClient;
import app.connect.MainClientHolder;
import app.connect.SettingsKey;
import app.connect2.TelemetryRecord;
import app.db.query.AiChatHistoryTask;
import app.ui.listeners.ListenerAdapter;
import collar.AppComponent;
import com.google.android.gms.common.Feature;
import ipc.proxy.Features;

/**
 * Client for the shared ClientTelemetry.API descriptor; each record is sent as a separate call.
 */
public final class TelemetryClient extends ApiClient {
    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final AiChatHistoryTask API = new AiChatHistoryTask("ClientTelemetry.API", new DataHolder(2), new AppComponent());

    public TelemetryClient(Context activity, AiChatHistoryTask aiChatHistoryTask, SettingsKey settingsKey, MainClientHolder mainClientHolder) {
        super(activity, aiChatHistoryTask, settingsKey, mainClientHolder);
    }

    public final Task sendTelemetry(TelemetryRecord telemetryRecord) {
        i_2 builder = new i_2();
        builder.c = 0;
        builder.a = new Feature[]{Features.clientTelemetry};
        builder.b = false;
        builder.d = new ListenerAdapter(telemetryRecord, 9);
        // The record travels inside a ListenerAdapter, and the returned Task carries the outcome
        // of submitCall.
        return submitCall(2, builder.a());
    }
}
