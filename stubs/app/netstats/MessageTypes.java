/*
 * Stand-in for part of the Xiaomi push client (names of its event message types), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls.
 */
package app.netstats;

/**
 * Text of an event message type as the reports carry it: the code in decimal, empty for a
 * missing code (-1 or below), which the reports drop.
 */
public final class MessageTypes {
    private MessageTypes() {
    }

    public static String fromCode(int code) {
        return code < 0 ? "" : Integer.toString(code);
    }
}
