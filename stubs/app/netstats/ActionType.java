/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Kind of a push container; value is its wire code (perf ids are value + 1000).
 */
public enum ActionType {
    Registration(1),
    UnRegistration(2),
    Subscription(3),
    UnSubscription(4),
    SendMessage(5),
    AckMessage(6),
    SetConfig(7),
    ReportFeedback(8),
    MultiConnectionBroadcast(11),
    MultiConnectionResult(12),
    Notification(9),
    Command(10);

    public final int value;

    ActionType(int value) {
        this.value = value;
    }
}
