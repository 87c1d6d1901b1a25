package app.netstats;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small helpers of the push service: whether the system push app (xmsf) is this package or is
 * installed, the length prefixes of cached tiny data, and background work on named threads.
 */
public final class PushUtils {
    /** Package of the system push service app. */
    public static final String XMSF_PACKAGE = "com.xiaomi.xmsf";

    /** One single-thread executor per thread name, so work given under one name runs in order. */
    private static final Map<String, ExecutorService> executors = new HashMap<>();

    private PushUtils() {
    }

    /**
     * True when the given context belongs to the xmsf package itself.
     */
    public static boolean isXmsf(Context context) {
        return XMSF_PACKAGE.equals(context.getPackageName());
    }

    /**
     * True when the xmsf app is installed on this device.
     */
    public static boolean hasXmsf(Context context) {
        try {
            context.getPackageManager().getPackageInfo(XMSF_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads a 4-byte big-endian length prefix: {0, 0, 1, 2} gives 258.
     */
    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /**
     * Runs the task in the background on the thread named threadName; tasks given under one name
     * run one after another.
     */
    public static void execute(Runnable task, String threadName) {
        ExecutorService executor;
        synchronized (executors) {
            executor = executors.get(threadName);
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
                executors.put(threadName, executor);
            }
        }
        executor.execute(task);
    }

    /**
     * The same as execute: the task runs on the named background thread.
     */
    public static void runTask(Runnable task, String threadName) {
        execute(task, threadName);
    }
}
