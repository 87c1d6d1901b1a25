/*
 * Runs as one database transaction on the SQLiteDatabase it is handed. The context row is resolved
 * first because the events row needs its id. The events insert must come next, because its new row
 * id keys every metadata row. Only the context lookup reads from the database. The insert ids are
 * what tie the three tables together.
 */
package app.db.query;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Map;

import eventstore.DatabaseTransaction;
import eventstore.EventSink;
import transport.LogEvent;
import transport.TransportContext;

/**
 * Stores one event in the sink's database: finds or adds the transport_contexts row of its
 * context, writes the events row with the payload inline, then one event_metadata row per entry.
 * Answers the new event's row id.
 */
public final class ApolloManager implements DatabaseTransaction {
    public final EventSink sink;
    public final TransportContext context;
    public final LogEvent event;

    public ApolloManager(EventSink sink, TransportContext context, LogEvent event) {
        this.sink = sink;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        Long contextId = EventSink.findContextId(db, context);
        // A null from the lookup means no row matches this context yet, so one is inserted and its
        // row id is used instead.
        if (contextId == null) {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", context.destination);
            // Priority is stored as the enum ordinal, so reordering that enum changes what rows
            // that are already stored mean.
            contextValues.put("priority", Integer.valueOf(context.priority.ordinal()));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            if (context.extras != null) {
                // Extras are stored as Base64 text. With the DEFAULT flag the text carries line
                // breaks, so whatever decodes it must accept them.
                contextValues.put("extras", Base64.encodeToString(context.extras, Base64.DEFAULT));
            }
            contextId = db.insert("transport_contexts", null, contextValues);
        }
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.name);
        values.put("timestamp_ms", Long.valueOf(event.timestampMs));
        values.put("uptime_ms", Long.valueOf(event.uptimeMs));
        // An event without its own encoding is stored under the name of the sink's shared default
        // encoding.
        values.put("payload_encoding", (event.encoding != null ? event.encoding : EventSink.encoding).name);
        values.put("code", event.code);
        // Each new event starts with zero attempts, and its payload is kept inline in the events
        // row rather than in chunks.
        values.put("num_attempts", Integer.valueOf(0));
        values.put("inline", Boolean.TRUE);
        values.put("payload", event.payload);
        long eventId = db.insert("events", null, values);
        // Each metadata entry becomes its own row pointing at eventId. An empty map adds no rows.
        for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
            ContentValues metadata = new ContentValues();
            metadata.put("event_id", Long.valueOf(eventId));
            metadata.put("name", entry.getKey());
            metadata.put("value", entry.getValue());
            db.insert("event_metadata", null, metadata);
        }
        return Long.valueOf(eventId);
    }
}
