/*
 * Runs work off the main thread on one shared executor that is created lazily, and posts work back
 * to the main thread through a handler bound to the main looper. submitTask and execute share the
 * executor field, so whichever is called first creates it, and both then feed the same single
 * worker in submission order. saveSampled writes a string to private preferences on a random
 * sample of calls.
 */
package ad.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncUtil {
    /**
     * Marked volatile so that the double-checked creation below hands other threads a fully built
     * executor; it stays null until the first task arrives.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    public static Future submitTask(Callable task) {
        if (executor == null) {
            synchronized (AsyncUtil.class) {
                if (executor == null) {
                    // Core and maximum size are both 1 and the queue is unbounded, so tasks run
                    // one at a time in FIFO order and are never rejected for capacity; the
                    // 30-second keep-alive has no effect because there are no threads beyond the
                    // core one.
                    executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
                }
            }
        }
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        if (executor == null) {
            synchronized (AsyncUtil.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
                }
            }
        }
        executor.execute(task);
    }

    // Stores the value for about 5% of calls
    public static void saveSampled(String value, Context context) {
        // A null context skips the write entirely; nextInt(100) yields 0 to 99, so only draws 0 to
        // 4 proceed.
        if (context != null && random.nextInt(100) < 5) {
            try {
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", value).apply();
            } catch (Throwable e) {
                // Any throwable from getting or editing the preferences is printed and swallowed,
                // so callers never see it.
                e.printStackTrace();
            }
        }
    }

    public static void postToMain(Runnable task) {
        // The task always runs later on the main looper, even when this is called from the main
        // thread.
        mainHandler.post(task);
    }
}
