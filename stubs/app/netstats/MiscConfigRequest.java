/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.BitSet;

/**
 * Client config check: the versions of the misc and plugin config sets held on this device.
 * setFlags bit 0 marks miscConfig as set, bit 1 pluginConfig.
 */
public class MiscConfigRequest implements PushMessage {
    public BitSet setFlags = new BitSet(2);
    public int miscConfig;
    public int pluginConfig;

    /** Each set field is written as its field number (1 or 2) and its int value. */
    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            if (setFlags.get(0)) {
                out.writeByte(1);
                out.writeInt(miscConfig);
            }
            if (setFlags.get(1)) {
                out.writeByte(2);
                out.writeInt(pluginConfig);
            }
            out.flush();
        } catch (IOException e) {
            // A ByteArrayOutputStream does not fail.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionCheckClientInfo(");
        sb.append("miscConfigVersion:").append(setFlags.get(0) ? String.valueOf(miscConfig) : "unset");
        sb.append(", pluginConfigVersion:").append(setFlags.get(1) ? String.valueOf(pluginConfig) : "unset");
        return sb.append(")").toString();
    }
}
