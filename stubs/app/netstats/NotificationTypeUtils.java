/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Name lookup and perf ids of notification types (10000 plus the type's position).
 */
public final class NotificationTypeUtils {
    private NotificationTypeUtils() {
    }

    /** The type of that name, or null when none has it. */
    public static NotificationType parse(String name) {
        for (NotificationType type : NotificationType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public static int getPerfId(NotificationType type) {
        return type == null ? -1 : 10000 + type.ordinal();
    }
}
