/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * A notification the client sends to the push server: its id, app, type (see NotificationType),
 * an optional binary payload and string extras. It is a NotificationRequest, so reports read its
 * type the same way.
 */
public class NotificationAction extends NotificationRequest {
    public String id;
    public String appId;
    public String packageName;
    public boolean requireAck;
    public ByteBuffer payload;
    public Map<String, String> extra;

    public NotificationAction() {
    }

    public NotificationAction(String id, boolean requireAck) {
        this.id = id;
        this.requireAck = requireAck;
    }

    /** Fields in order id, appId, type, requireAck, packageName, payload, extras; absent strings as "". */
    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(id == null ? "" : id);
            out.writeUTF(appId == null ? "" : appId);
            out.writeUTF(type == null ? "" : type);
            out.writeBoolean(requireAck);
            out.writeUTF(packageName == null ? "" : packageName);
            if (payload == null) {
                out.writeInt(0);
            } else {
                ByteBuffer data = payload.duplicate();
                byte[] raw = new byte[data.remaining()];
                data.get(raw);
                out.writeInt(raw.length);
                out.write(raw);
            }
            if (extra == null) {
                out.writeInt(0);
            } else {
                out.writeInt(extra.size());
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    out.writeUTF(String.valueOf(entry.getKey()));
                    out.writeUTF(String.valueOf(entry.getValue()));
                }
            }
            out.flush();
        } catch (IOException e) {
            // A ByteArrayOutputStream does not fail.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
