/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.nio.charset.StandardCharsets;

/**
 * A command message; command names it.
 */
public class CommandRequest implements PushMessage {
    public String command;

    @Override
    public byte[] toByteArray() {
        return command == null ? new byte[0] : command.getBytes(StandardCharsets.UTF_8);
    }
}
