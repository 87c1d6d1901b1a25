package repository;

/**
 * Entry point to the notification data. The notification list reads its rows straight from the
 * Notifications table, so the shared instance is only created here on first use.
 */
public final class NotificationRepository {
    public static volatile NotificationRepository instance;

    public static NotificationRepository getInstance() {
        if (instance == null) {
            synchronized (NotificationRepository.class) {
                if (instance == null) {
                    instance = new NotificationRepository();
                }
            }
        }
        return instance;
    }
}
