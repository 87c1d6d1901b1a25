/*
 * Static helpers for background and UI work. submit and execute share one lazily created
 * single-thread executor, runOnUiThread posts to the main looper, and saveSampledPref writes a
 * preference on a random sample of calls.
 */
package app.media.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AdThreadUtils {

    /**
     * Built on first use; submit and execute are both synchronized on the class, so only one pool
     * is ever created.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    public static synchronized Future submit(Callable task) {
        if (executor == null) {
            // One thread and an unbounded queue, so tasks run one at a time in the order given and
            // queuing never blocks.
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        return executor.submit(task);
    }

    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        executor.execute(task);
    }

    // Records the given name in preferences for about 5% of calls.
    public static void saveSampledPref(String className, Context context) {
        // A null context skips the write, and any failure while writing is caught and only
        // printed.
        if (context != null && random.nextInt(100) < 5) {
            try {
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                        .edit()
                        .putString("ks", className)
                        .apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void runOnUiThread(Runnable action) {
        mainHandler.post(action);
    }
}
