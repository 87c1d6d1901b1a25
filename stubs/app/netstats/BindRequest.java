/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The bind message of the slim channel: each field is written (tag, UTF text) only when set.
 */
public class BindRequest {
    public boolean hasToken;
    public String token;
    public boolean hasKick;
    public String kick;
    public boolean hasAuthMethod;
    public String authMethod;
    public boolean hasClientAttrs;
    public String clientAttrs;
    public boolean hasCloudAttrs;
    public String cloudAttrs;
    public boolean hasSignature;
    public String signature;
    /** Size of the last toByteArray result, -1 before one. */
    public int cachedSize = -1;

    private static void field(DataOutputStream out, boolean set, int tag, String value) throws IOException {
        if (set && value != null) {
            out.writeByte(tag);
            out.writeUTF(value);
        }
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            field(out, hasToken, 1, token);
            field(out, hasKick, 2, kick);
            field(out, hasSignature, 3, signature);
            field(out, hasAuthMethod, 4, authMethod);
            field(out, hasClientAttrs, 5, clientAttrs);
            field(out, hasCloudAttrs, 6, cloudAttrs);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] result = bytes.toByteArray();
        cachedSize = result.length;
        return result;
    }
}
