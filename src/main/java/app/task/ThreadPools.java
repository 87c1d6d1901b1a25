/*
 * Holds thread-count constants derived once from the processor count, plus one shared instance
 * whose executor posts to the main Looper.
 */
package app.task;

/**
 * 线程数常量与主线程执行器
 */
public final class ThreadPools {

    /**
     * 核心线程数：处理器核心数再加上 1
     */
    public static final int CORE_POOL_SIZE;
    /**
     * 最大线程数：两倍的处理器核心数再加上 1
     */
    public static final int MAX_POOL_SIZE;

    public static final ThreadPools INSTANCE = new ThreadPools();

    // 主线程的执行器
    public final ThreadExecutor mainThreadExecutor = new ThreadExecutor(0);

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // With 4 processors, CORE_POOL_SIZE is 5 and MAX_POOL_SIZE is 9.
        CORE_POOL_SIZE = cpuCount + 1;
        MAX_POOL_SIZE = cpuCount * 2 + 1;
    }

}
