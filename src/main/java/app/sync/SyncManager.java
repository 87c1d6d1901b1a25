package app.sync;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers when each reminder range was last synced with the server, so the calendar asks the
 * server again for a range only after a minute. Keys are the calendar's range keys (pet ids and
 * dates), values System.currentTimeMillis() at the end of the sync.
 */
public final class SyncManager {
    public static SyncManager instance;

    public final Map<String, Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }
        return instance;
    }
}
