/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Perf ids of commands: each command name gets a stable id from 20000 up; none for an empty name.
 */
public final class CommandTypeUtils {
    private CommandTypeUtils() {
    }

    public static int getPerfId(String command) {
        if (command == null || command.isEmpty()) {
            return -1;
        }
        return 20000 + (command.hashCode() & 0x3ff);
    }
}
