/*
 * Stand-in for the Xiaomi push client's client-report records, merged into the app but part of a
 * push service that is not rebuilt here. Only the members the app calls, written from its callers.
 */
package events;

/**
 * An event report about one notification message.
 */
public class NotificationRecord extends EventRecord {
    public int code;
    public String title;
    public String messageId;
    public int notifyId;
    public long time;
    public String extra;
    public String channel;
    public String source;
}
