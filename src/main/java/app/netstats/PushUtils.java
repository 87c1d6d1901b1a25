package app.netstats;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers of the push code: byte decoding, checks for the Xiaomi push service package, and named
 * background queues.
 */
public final class PushUtils {
    /** Package of the system push service on Xiaomi phones. */
    public static final String XMSF_PACKAGE = "com.xiaomi.xmsf";

    /** One single-thread queue per name, so tasks posted under one name run in order. */
    private static final Map<String, ExecutorService> QUEUES = new HashMap<>();

    private PushUtils() {
    }

    /** Reads the first four bytes as a big-endian int. */
    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /** True when the Xiaomi push service package is installed. */
    public static boolean hasXmsf(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(XMSF_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the given context is the Xiaomi push service itself. */
    public static boolean isXmsf(Context context) {
        return context != null && XMSF_PACKAGE.equals(context.getPackageName());
    }

    /** Runs the task on the background queue of the given name. */
    public static void execute(Runnable task, String queueName) {
        ExecutorService queue;
        synchronized (QUEUES) {
            queue = QUEUES.get(queueName);
            if (queue == null) {
                queue = Executors.newSingleThreadExecutor(r -> new Thread(r, queueName));
                QUEUES.put(queueName, queue);
            }
        }
        queue.execute(task);
    }

    /** Same as {@link #execute}: the task runs on the named background queue. */
    public static void runTask(Runnable task, String queueName) {
        execute(task, queueName);
    }

    /**
     * Syncs the push configuration. No push service runs on this device, so only the time of the
     * attempt is stored.
     */
    public static void syncConfig(android.content.Context context) {
        context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit().putLong("last_sync_config_ts", System.currentTimeMillis()).apply();
    }

    /**
     * True when the push configuration switches connection-quality stats on. No push service runs
     * on this device and the synced configuration (see {@link #syncConfig}) stores no switch, so
     * it stays off unless the stored configuration sets it.
     */
    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getBoolean("connection_quality_stats", false);
    }
}
