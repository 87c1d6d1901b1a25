/*
 * Walks the cursor forward and builds a LogEvent and an EventRecord for each row. Records are
 * appended to the list passed in, so results travel through that shared list and read itself
 * returns null. Rows not flagged inline cost one extra query per event on the sink's database.
 */
package app.db.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.transport.Encoding;
import eventstore.EventRecord;
import eventstore.EventSink;
import eventstore.RowReader;
import transport.LogEvent;
import transport.TransportContext;

/**
 * Reads the rows of an events query (_id, transport_name, timestamp_ms, uptime_ms,
 * payload_encoding, payload, code, inline) into records. Payloads not stored inline are joined
 * back from their event_payloads chunks.
 */
public final class EventRowReader implements RowReader {
    public final EventSink sink;
    public final ArrayList records;
    public final TransportContext context;

    public EventRowReader(EventSink sink, ArrayList records, TransportContext context) {
        this.sink = sink;
        this.records = records;
        this.context = context;
    }

    @Override
    public Object read(Cursor cursor) {
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any nonzero value in column 7 counts as inline.
            boolean inline = cursor.getInt(7) != 0;
            // A NULL encoding falls back to the sink's shared default, the same one that writing
            // fills in.
            Encoding payloadEncoding = cursor.isNull(4) ? EventSink.encoding : new Encoding(cursor.getString(4));
            byte[] payload = inline ? cursor.getBlob(5) : readChunks(id);
            long timestamp = cursor.getLong(2);
            // Metadata is not loaded here, so every event gets an empty map. A NULL code stays
            // null rather than becoming 0.
            LogEvent event = new LogEvent(
                    cursor.getString(1),
                    timestamp,
                    cursor.getLong(3),
                    payloadEncoding,
                    payload,
                    cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)),
                    new HashMap<String, String>());
            records.add(new EventRecord(id, timestamp, event));
        }
        return null;
    }

    private byte[] readChunks(long eventId) {
        SQLiteDatabase db = sink.openDatabase();
        // Ordering by sequence_num joins the chunks back in write order. An event with no chunks
        // yields an empty array.
        Cursor chunks = db.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (chunks.moveToNext()) {
                byte[] bytes = chunks.getBlob(0);
                out.write(bytes, 0, bytes.length);
            }
            return out.toByteArray();
        } finally {
            chunks.close();
        }
    }
}
