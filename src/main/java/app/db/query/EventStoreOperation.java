package app.db.query;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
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

import app.logging.Logger2;

// The meaning of the three fields depends on which operation the instance is used for
public final class EventStoreOperation implements a2.f {
    /**
     * For this use, helper names the charset of the IV bytes, config the key algorithm and subject
     * the cipher transformation. Null or empty text throws. Returns null only when the algorithm
     * lookup fails.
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
            // Always adds 1 to 16 spaces, never 0. For example, 20 bytes gets 12 spaces to reach
            // 32, and 16 bytes gets 16 to reach 32.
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

    public EventStoreOperation(Object helper, Object subject, Object config) {
        this.helper = helper;
        this.subject = subject;
        this.config = config;
    }

    public EventStoreOperation() {}

    public Object config;

    /**
     * For this use, helper must be a HashMap keyed by class that holds an encoder for y2.m3.
     * Without one, J2.b_2 is thrown.
     */
    public byte[] encode(y2.m3 message) {
        byte[] bytes;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        J2.a_2 objectEncoder;
        try {
            y2.f encodingContext = new y2.f(byteArrayOutputStream, (HashMap) this.helper, (HashMap) this.subject, (y2.e) this.config);

            objectEncoder = (J2.d) ((HashMap) this.helper).get(y2.m3.class);
            if (objectEncoder != null) {
                objectEncoder.a(message, encodingContext);
            } else {
                throw new J2.b_2("No encoder for ".concat(String.valueOf(y2.m3.class)));
            }
        } catch (IOException ignored) {
        }

        bytes = byteArrayOutputStream.toByteArray();

        return bytes;
    }

    @Override
    public final Object apply(Object obj) {
        // For this use, helper is the store, subject the transport context and config the event.
        // Returns the new event row id, or -1 when the size check refuses.
        a2.h_2 store = (a2.h_2) this.helper;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        R1.b_2 encoding = a2.h_2.h;
        // Refuse to store once the database has reached its size limit
        if ((store.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.a().compileStatement("PRAGMA page_size").simpleQueryForLong()) >= store.g.a) {
            return -1L;
        }
        U1.b_2 transportContext = (U1.b_2) this.subject;
        Long findTransportContextId = a2.h_2.b(database, transportContext);
        long contextId;
        // Reuse the existing context row. Otherwise insert one with next_request_ms 0, and add
        // extras only when present.
        if (findTransportContextId != null) {
            contextId = (long) findTransportContextId;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.a);
            contentValues.put("priority", Integer.valueOf(d2.a_2.a(transportContext.c)));
            contentValues.put("next_request_ms", (Integer) 0);
            if (transportContext.b != null) {
                contentValues.put("extras", Base64.encodeToString(transportContext.b, 0));
            }
            contextId = database.insert("transport_contexts", (String) null, contentValues);
        }
        U1.a_2 event = (U1.a_2) this.config;
        U1.d payload = event.c;
        // Uses <=, so a payload exactly at the limit still stays inline.
        boolean z = payload.b.length <= store.g.e;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(contextId));
        contentValues2.put("transport_name", event.a);
        contentValues2.put("timestamp_ms", Long.valueOf(event.d));
        contentValues2.put("uptime_ms", Long.valueOf(event.e));
        contentValues2.put("payload_encoding", payload.a.a);
        contentValues2.put("code", event.b);
        contentValues2.put("num_attempts", (Integer) 0);
        contentValues2.put("inline", Boolean.valueOf(z));
        // A chunked event keeps an empty payload here. Its bytes live in event_payloads.
        contentValues2.put("payload", z ? payload.b : new byte[0]);
        long insert = database.insert("events", (String) null, contentValues2);
        // Payloads above the inline limit are stored in numbered chunks
        if (!z) {
            // For example, 10 bytes with limit 4 gives ceil(2.5) = 3 chunks covering [0,4), [4,8)
            // and [8,10). sequence_num starts at 1.
            int ceil = (int) Math.ceil(((double) payload.b.length) / ((double) store.g.e));
            for (int i = 1; i <= ceil; i++) {
                byte[] copyOfRange = Arrays.copyOfRange(payload.b, (i - 1) * store.g.e, Math.min(i * store.g.e, payload.b.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(insert));
                contentValues3.put("sequence_num", Integer.valueOf(i));
                contentValues3.put("bytes", copyOfRange);
                database.insert("event_payloads", (String) null, contentValues3);
            }
        }
        // One metadata row per entry; an empty map adds none.
        for (Map.Entry entry : Collections.unmodifiableMap(event.f).entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(insert));
            contentValues4.put("name", (String) entry.getKey());
            contentValues4.put("value", (String) entry.getValue());
            database.insert("event_metadata", (String) null, contentValues4);
        }
        return Long.valueOf(insert);

    }
}
