/*
 * Holds three unrelated operations that read the same three Object fields differently: string
 * encryption with a javax.crypto cipher, message serialization through a ProtoWriter, and, as a
 * DatabaseTransaction, storing a log event in SQLite. For apply, helper is the EventSink, subject
 * the TransportContext and config the LogEvent. apply checks the database size, then finds or
 * inserts the transport context row, inserts the event, splits large payloads into chunk rows and
 * adds one row per metadata entry.
 */
package app.db.query;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.fields.Encoder;
import app.fields.EncoderNotFoundException;
import app.fields.ProtoWriter;
import app.logging.Logger2;
import app.transport.Encoding;
import eventstore.DatabaseTransaction;
import eventstore.EventSink;
import transport.LogEvent;
import transport.TransportContext;

// The meaning of the three fields depends on which operation the instance is used for
public final class EventStoreOperation implements DatabaseTransaction {
    /**
     * Pads the text with spaces to a multiple of 16 bytes and encrypts it. Here helper names the
     * charset for the IV bytes, config the key algorithm and subject the cipher transformation.
     * Returns null when NoSuchAlgorithmException is caught, and throws on null or empty text.
     */
    public byte[] encrypt(String plainText, String key, String vector) throws Exception {
        SecretKeySpec skeySpec = null;
        Cipher cipher = null;

        if ((plainText == null ) || (plainText.length() == 0)) {
            throw new Exception("Empty string");
        }

        try {
            IvParameterSpec iv = new IvParameterSpec(vector.getBytes((String) this.helper));
            skeySpec = new SecretKeySpec(key.getBytes(), (String) this.config);

            cipher = Cipher.getInstance((String) this.subject);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // This always adds 1 to 16 bytes. A 20-byte text gets 16 - 4 = 12 spaces for 32 bytes
            // in all, and a 32-byte text gets a whole extra block of 16.
            int variableBLOCKSIZE = 16 - plainText.getBytes().length % 16; //Find how many bytes to add

            for(int i = 0; i < variableBLOCKSIZE; i++){ //Pad with spaces
                plainText += " ";
            }

            return cipher.doFinal(plainText.getBytes());

        } catch (NoSuchAlgorithmException e) {
            Logger2.log("oauth_", e.toString());
        }
        return null;
    }
    public Object helper;
    public Object subject;

    /**
     * The no-argument constructor leaves all three fields null until they are set.
     */
    public EventStoreOperation(Object helper, Object subject, Object config) {
        this.helper = helper;
        this.subject = subject;
        this.config = config;
    }

    public EventStoreOperation() {}

    public Object config;

    /**
     * For this use, helper must be a HashMap keyed by class that holds an encoder for the
     * message's class. Without one, EncoderNotFoundException is thrown.
     */
    public byte[] encode(Object message) {
        byte[] bytes;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        Encoder objectEncoder;
        try {
            // The writer receives both maps and the config encoder. The message's own encoder is
            // then looked up by its exact runtime class, so a subclass needs its own entry.
            ProtoWriter encodingContext = new ProtoWriter(byteArrayOutputStream, (HashMap) this.helper, (HashMap) this.subject, (Encoder) this.config);

            objectEncoder = (Encoder) ((HashMap) this.helper).get(message.getClass());
            if (objectEncoder != null) {
                objectEncoder.encode(message, encodingContext);
            } else {
                throw new EncoderNotFoundException("No encoder for ".concat(String.valueOf(message.getClass())));
            }
        } catch (IOException ignored) {
        }

        // Returns whatever bytes the encoder wrote into the in-memory stream.
        bytes = byteArrayOutputStream.toByteArray();

        return bytes;
    }

    @Override
    public final Object apply(Object obj) {
        EventSink store = (EventSink) this.helper;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = EventSink.encoding;
        // Refuse to store once the database has reached its size limit
        long dbSize;
        // The size is page_count times page_size, queried on the store's own database handle. For
        // example, 1000 pages of 4096 bytes give 4096000 bytes. Both statements are closed in
        // finally blocks even if a query throws.
        SQLiteStatement pageCount = store.openDatabase().compileStatement("PRAGMA page_count");
        try {
            SQLiteStatement pageSize = store.openDatabase().compileStatement("PRAGMA page_size");
            try {
                dbSize = pageCount.simpleQueryForLong() * pageSize.simpleQueryForLong();
            } finally {
                pageSize.close();
            }
        } finally {
            pageCount.close();
        }
        if (dbSize >= store.config.maxStorageBytes) {
            // Returns -1 to signal the refusal, in place of an event row id.
            return -1L;
        }
        TransportContext transportContext = (TransportContext) this.subject;
        // An existing context row is reused. Otherwise a new one is inserted with the priority's
        // enum ordinal and a next_request_ms of 0, with extras added only when present,
        // Base64-encoded with default flags.
        Long findTransportContextId = EventSink.findContextId(database, transportContext);
        long contextId;
        if (findTransportContextId != null) {
            contextId = (long) findTransportContextId;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.destination);
            contentValues.put("priority", Integer.valueOf(transportContext.priority.ordinal()));
            contentValues.put("next_request_ms", (Integer) 0);
            if (transportContext.extras != null) {
                contentValues.put("extras", Base64.encodeToString(transportContext.extras, 0));
            }
            contextId = database.insert("transport_contexts", (String) null, contentValues);
        }
        LogEvent event = (LogEvent) this.config;
        byte[] payload = event.payload;
        // Payloads up to maxBlobBytes inclusive are stored inline; larger ones leave the payload
        // column as an empty array.
        boolean z = payload.length <= store.config.maxBlobBytes;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(contextId));
        contentValues2.put("transport_name", event.name);
        contentValues2.put("timestamp_ms", Long.valueOf(event.timestampMs));
        contentValues2.put("uptime_ms", Long.valueOf(event.uptimeMs));
        contentValues2.put("payload_encoding", event.encoding.name);
        contentValues2.put("code", event.code);
        contentValues2.put("num_attempts", (Integer) 0);
        contentValues2.put("inline", Boolean.valueOf(z));
        contentValues2.put("payload", z ? payload : new byte[0]);
        long insert = database.insert("events", (String) null, contentValues2);
        // Payloads above the inline limit are stored in numbered chunks
        if (!z) {
            // For example, a 2500-byte payload with a 1000-byte limit gives ceil(2.5) = 3 chunks
            // covering bytes 0-1000, 1000-2000 and 2000-2500, numbered 1 to 3 and linked to the
            // event row.
            int ceil = (int) Math.ceil(((double) payload.length) / ((double) store.config.maxBlobBytes));
            for (int i = 1; i <= ceil; i++) {
                byte[] copyOfRange = Arrays.copyOfRange(payload, (i - 1) * store.config.maxBlobBytes, Math.min(i * store.config.maxBlobBytes, payload.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(insert));
                contentValues3.put("sequence_num", Integer.valueOf(i));
                contentValues3.put("bytes", copyOfRange);
                database.insert("event_payloads", (String) null, contentValues3);
            }
        }
        // Each entry becomes one event_metadata row, with its key and value written as strings.
        for (Map.Entry entry : Collections.unmodifiableMap(event.metadata).entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(insert));
            contentValues4.put("name", (String) entry.getKey());
            contentValues4.put("value", (String) entry.getValue());
            database.insert("event_metadata", (String) null, contentValues4);
        }
        return Long.valueOf(insert);

    }
}
