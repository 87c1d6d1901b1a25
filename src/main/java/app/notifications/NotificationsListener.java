package app.notifications;

/**
 * What a notification row reports to: NotificationsViewModel implements it, and each
 * NotificationsItemView keeps it to act on a long press.
 */
public interface NotificationsListener {
}
