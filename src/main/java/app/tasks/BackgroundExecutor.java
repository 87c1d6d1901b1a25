/*
 * Builds a singleton pairing a background thread pool with the main-thread executor taken from
 * ThreadPools.
 */
package app.tasks;

import app.task.ThreadExecutor;
import app.task.ThreadPools;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {

   public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

   public final ThreadExecutor dispatcher;
   public final ThreadPoolExecutor executor;

   public BackgroundExecutor() {
      final ThreadPools threadPools = ThreadPools.INSTANCE;
      // Because the work queue is unbounded, tasks wait in the queue once the core threads are
      // busy instead of starting threads up to MAX_POOL_SIZE.
      final ThreadPoolExecutor threadPoolExecutor =
         new ThreadPoolExecutor(ThreadPools.CORE_POOL_SIZE, ThreadPools.MAX_POOL_SIZE,
            1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
      // Core threads also expire after the 1-second keep-alive, so an idle pool drops to zero
      // threads.
      threadPoolExecutor.allowCoreThreadTimeOut(true);
      this.executor = threadPoolExecutor;
      dispatcher = ThreadPools.INSTANCE.mainThreadExecutor;
   }

}
