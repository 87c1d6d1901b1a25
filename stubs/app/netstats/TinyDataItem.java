/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package app.netstats;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One small statistics record: where it belongs, its data, and free-form extras.
 */
public class TinyDataItem {
    public String channel = "";
    public String name = "";
    public String data = "";
    public long counter;
    public long timestamp;
    public HashMap<String, String> extras;

    /** The record as bytes, read back by readFrom. */
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(channel);
        out.writeUTF(name);
        out.writeUTF(data);
        out.writeLong(counter);
        out.writeLong(timestamp);
        Map<String, String> map = extras == null ? new HashMap<>() : extras;
        out.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            out.writeUTF(entry.getKey());
            out.writeUTF(entry.getValue() == null ? "" : entry.getValue());
        }
        out.flush();
        return bytes.toByteArray();
    }

    public void readFrom(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        channel = in.readUTF();
        name = in.readUTF();
        data = in.readUTF();
        counter = in.readLong();
        timestamp = in.readLong();
        int size = in.readInt();
        extras = new HashMap<>();
        for (int i = 0; i < size; i++) {
            extras.put(in.readUTF(), in.readUTF());
        }
    }
}
