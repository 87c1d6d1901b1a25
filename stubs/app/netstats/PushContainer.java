/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The envelope of every push message: its action and the message bytes.
 */
public class PushContainer implements PushMessage {
    public ActionType action;
    public byte[] payload;
    /** The package and app the message is for, and whether it is a request. */
    public String packageName;
    public String appId;
    public boolean isRequest;

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(action == null ? 0 : action.value);
            byte[] body = payload == null ? new byte[0] : payload;
            out.writeInt(body.length);
            out.write(body);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }
}
